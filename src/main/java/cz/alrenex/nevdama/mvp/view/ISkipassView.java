package cz.alrenex.nevdama.mvp.view;

import java.util.List;

public interface ISkipassView {

    /**
     * Skipasses are plain strings, and one image URL applies to the whole list.
     */
    void showSkipasses(List<String> skipasses, String url);
}
