package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding for a ChangeUserAdapter holder.
 */
public final class ChangeUserAdapter$ViewHolder_ViewBinder implements ViewBinder
{
    @Override
    public final Unbinder bind(final Finder finder, final Object o, final Object o2) {
        // o must be a ChangeUserAdapter.ViewHolder or the cast throws ClassCastException; o2 is
        // passed on unchanged.
        final ChangeUserAdapter.ViewHolder viewHolder = (ChangeUserAdapter.ViewHolder)o;
        return new ChangeUserAdapter$ViewHolder_ViewBinding<>(viewHolder, finder, o2);
    }
}
