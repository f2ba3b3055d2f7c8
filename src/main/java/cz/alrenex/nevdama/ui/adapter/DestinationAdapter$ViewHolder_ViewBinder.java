/*
 * Casts the object to DestinationAdapter.ViewHolder and returns a binding that fills the holder's
 * view fields from the given root view.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public final class DestinationAdapter$ViewHolder_ViewBinder
{
    public final Unbinder bind(final Object o, final View o2) {
        final DestinationAdapter.ViewHolder viewHolder = (DestinationAdapter.ViewHolder)o;
        return new DestinationAdapter$ViewHolder_ViewBinding<>(viewHolder, o2);
    }
}
