/*
 * Casts the target to ParticipantView and returns a new ParticipantView_ViewBinding that wires it
 * to the given source view.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class ParticipantView_ViewBinder {
  public final Unbinder bind(Object target, View source) {
    ParticipantView view = (ParticipantView) target;
    return new ParticipantView_ViewBinding<ParticipantView>(view, source);
  }
}
