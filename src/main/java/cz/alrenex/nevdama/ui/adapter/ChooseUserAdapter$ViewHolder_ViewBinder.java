/*
 * Casts the object to ChooseUserAdapter.ViewHolder and returns a binding that fills the holder's
 * view fields from the given root view.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public final class ChooseUserAdapter$ViewHolder_ViewBinder
{
    public final Unbinder bind(final Object o, final View o2) {
        final ChooseUserAdapter.ViewHolder viewHolder = (ChooseUserAdapter.ViewHolder)o;
        return new ChooseUserAdapter$ViewHolder_ViewBinding<>(viewHolder, o2);
    }
}
