/*
 * Creates the view binding for a DetailAfterFragment from its root view and returns it as the
 * Unbinder that undoes it.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class DetailAfterFragment_ViewBinder {
    public Unbinder bind(DetailAfterFragment detailAfterFragment, View source) {
        return new DetailAfterFragment_ViewBinding<>(detailAfterFragment, source);
    }
}
