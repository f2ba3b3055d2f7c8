package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for DestinationsFragment. The returned Unbinder holds the fragment as its
 * target.
 */
public final class DestinationsFragment_ViewBinder implements ViewBinder<DestinationsFragment> {
    @Override
    public Unbinder bind(Finder finder, DestinationsFragment destinationsFragment, Object source) {
        return new DestinationsFragment_ViewBinding<>(destinationsFragment, finder, source);
    }
}
