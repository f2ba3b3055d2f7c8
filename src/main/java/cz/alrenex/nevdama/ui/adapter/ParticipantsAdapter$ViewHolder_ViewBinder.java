package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding for a ParticipantsAdapter holder.
 */
public final class ParticipantsAdapter$ViewHolder_ViewBinder implements ViewBinder
{
    @Override
    public final Unbinder bind(final Finder finder, final Object o, final Object o2) {
        // o must be a ParticipantsAdapter.ViewHolder or the cast throws ClassCastException; o2 is
        // passed on unchanged.
        final ParticipantsAdapter.ViewHolder viewHolder = (ParticipantsAdapter.ViewHolder)o;
        return new ParticipantsAdapter$ViewHolder_ViewBinding<>(viewHolder, finder, o2);
    }
}
