/*
 * Lays items out vertically in non-reversed order; the override is final, so subclasses cannot
 * re-enable vertical scrolling.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose canScrollVertically() always returns false.
 */
public class NoScrollinearLayoutManager extends LinearLayoutManager {
    public NoScrollinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
