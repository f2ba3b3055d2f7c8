package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that connects the two buttons to the fragment's click methods.
 */
public final class ParticipantsFragment_ViewBinder implements ViewBinder<ParticipantsFragment> {
  @Override
  public Unbinder bind(Finder finder, ParticipantsFragment target, Object source) {
    return new ParticipantsFragment_ViewBinding<>(target, finder, source);
  }
}
