package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills DetailAfterFragment's views and wires its buy-similar click
 * handler.
 */
public final class DetailAfterFragment_ViewBinder implements ViewBinder<DetailAfterFragment> {
    @Override
    public Unbinder bind(Finder finder, DetailAfterFragment detailAfterFragment, Object source) {
        return new DetailAfterFragment_ViewBinding<>(detailAfterFragment, finder, source);
    }
}
