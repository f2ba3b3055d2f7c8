/*
 * Creates the view binding for a DestinationsFragment from its root view and returns it as the
 * Unbinder that undoes it.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class DestinationsFragment_ViewBinder {
    public Unbinder bind(DestinationsFragment destinationsFragment, View source) {
        return new DestinationsFragment_ViewBinding<>(destinationsFragment, source);
    }
}
