package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns the binding that fills the target's views from the given source.
 */
public final class ResortFragment_ViewBinder implements ViewBinder<ResortFragment> {
    @Override public Unbinder bind(Finder finder, ResortFragment target, Object source) {
        return new ResortFragment_ViewBinding<>(target, finder, source);
    }
}
