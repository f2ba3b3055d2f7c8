/*
 * Connects the btn_invite and btn_insurance views under a root view to the fragment's invite and
 * insurance handlers, and unbind takes those connections apart again. The two views are kept in
 * fields only so that unbind can remove their listeners. Nulling target marks the binding as
 * released.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ParticipantsFragment_ViewBinding<T extends ParticipantsFragment> implements Unbinder {
  protected T target;

  private View inviteButtonView;

  private View insuranceButtonView;

  public ParticipantsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its description string names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'runInviteUserFragment'");
    inviteButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.runInviteUserFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_insurance, "method 'arrangeInsurance'");
    insuranceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrangeInsurance();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the fragment reachable.
    inviteButtonView.setOnClickListener(null);
    inviteButtonView = null;
    insuranceButtonView.setOnClickListener(null);
    insuranceButtonView = null;
  }
}
