package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding for a DestinationAdapter holder.
 */
public final class DestinationAdapter$ViewHolder_ViewBinder implements ViewBinder
{
    @Override
    public final Unbinder bind(final Finder finder, final Object o, final Object o2) {
        // o must be a DestinationAdapter.ViewHolder or the cast throws ClassCastException; o2 is
        // passed on unchanged.
        final DestinationAdapter.ViewHolder viewHolder = (DestinationAdapter.ViewHolder)o;
        return new DestinationAdapter$ViewHolder_ViewBinding<>(viewHolder, finder, o2);
    }
}
