/*
 * Casts the object to ChangeUserAdapter.ViewHolder and returns a binding that fills the holder's
 * view fields from the given root view.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public final class ChangeUserAdapter$ViewHolder_ViewBinder
{
    public final Unbinder bind(final Object o, final View o2) {
        final ChangeUserAdapter.ViewHolder viewHolder = (ChangeUserAdapter.ViewHolder)o;
        return new ChangeUserAdapter$ViewHolder_ViewBinding<>(viewHolder, o2);
    }
}
