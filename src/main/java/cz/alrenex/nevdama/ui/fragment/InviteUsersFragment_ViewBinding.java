package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Binds no fields; it only wires the invite button to runInviteUserFragment.
 */
public class InviteUsersFragment_ViewBinding<T extends InviteUsersFragment> implements Unbinder {
  protected T target;

  private View inviteButton;

  public InviteUsersFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.a(source, R.id.btn_invite, "method 'runInviteUserFragment'");
    // The button stays reachable through inviteButton after the constructor returns.
    inviteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void a() {
        target.runInviteUserFragment();
      }
    });
  }
}
