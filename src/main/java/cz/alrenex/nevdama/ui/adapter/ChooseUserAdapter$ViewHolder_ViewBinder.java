package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding for a ChooseUserAdapter holder.
 */
public final class ChooseUserAdapter$ViewHolder_ViewBinder implements ViewBinder
{
    @Override
    public final Unbinder bind(final Finder finder, final Object o, final Object o2) {
        // o must be a ChooseUserAdapter.ViewHolder or the cast throws ClassCastException; o2 is
        // passed on unchanged.
        final ChooseUserAdapter.ViewHolder viewHolder = (ChooseUserAdapter.ViewHolder)o;
        return new ChooseUserAdapter$ViewHolder_ViewBinding<>(viewHolder, finder, o2);
    }
}
