/*
 * Casts the object to ParticipantsAdapter.ViewHolder and returns a binding that fills the holder's
 * view fields from the given root view.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public final class ParticipantsAdapter$ViewHolder_ViewBinder
{
    public final Unbinder bind(final Object o, final View o2) {
        final ParticipantsAdapter.ViewHolder viewHolder = (ParticipantsAdapter.ViewHolder)o;
        return new ParticipantsAdapter$ViewHolder_ViewBinding<>(viewHolder, o2);
    }
}
