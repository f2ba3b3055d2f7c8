package cz.alrenex.nevdama.ui.view;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose g() always returns false.
 */
public class NoScrollinearLayoutManager extends LinearLayoutManager {
    public NoScrollinearLayoutManager() {
        super(VERTICAL);
    }

    @Override
    public final boolean g() {
        return false;
    }
}
