package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding for an InviteUsersAdapter holder.
 */
public final class InviteUsersAdapter$ViewHolder_ViewBinder implements ViewBinder
{
    @Override
    public final Unbinder bind(final Finder finder, final Object o, final Object o2) {
        // o must be an InviteUsersAdapter.ViewHolder or the cast throws ClassCastException; o2 is
        // passed on unchanged.
        final InviteUsersAdapter.ViewHolder viewHolder = (InviteUsersAdapter.ViewHolder)o;
        return new InviteUsersAdapter$ViewHolder_ViewBinding<>(viewHolder, finder, o2);
    }
}
