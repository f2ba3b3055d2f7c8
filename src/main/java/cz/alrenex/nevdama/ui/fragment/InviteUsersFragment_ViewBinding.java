/*
 * Attaches a debouncing click listener to the btn_invite view that calls the fragment's
 * runInviteUserFragment. unbind detaches it, drops the target, and throws if called again.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class InviteUsersFragment_ViewBinding<T extends InviteUsersFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View inviteButton;

  public InviteUsersFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'runInviteUserFragment'");
    inviteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.runInviteUserFragment();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    inviteButton.setOnClickListener(null);
    inviteButton = null;
  }
}
