/*
 * Creates the ParticipantsFragment_ViewBinding that wires the fragment's two button handlers to a
 * root view.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class ParticipantsFragment_ViewBinder {
  public Unbinder bind(ParticipantsFragment target, View source) {
    return new ParticipantsFragment_ViewBinding<>(target, source);
  }
}
