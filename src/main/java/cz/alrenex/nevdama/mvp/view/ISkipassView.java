package cz.alrenex.nevdama.mvp.view;

import java.util.List;

public interface ISkipassView {

    /**
     * Skipasses are plain strings, and one currency value applies to the whole list.
     */
    void showSkipasses(List<String> skipasses, String currency);
}
