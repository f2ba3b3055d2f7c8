/*
 * Casts the object to InviteUsersAdapter.ViewHolder and returns a binding that fills the holder's
 * view fields from the given root view.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public final class InviteUsersAdapter$ViewHolder_ViewBinder
{
    public final Unbinder bind(final Object o, final View o2) {
        final InviteUsersAdapter.ViewHolder viewHolder = (InviteUsersAdapter.ViewHolder)o;
        return new InviteUsersAdapter$ViewHolder_ViewBinding<>(viewHolder, o2);
    }
}
