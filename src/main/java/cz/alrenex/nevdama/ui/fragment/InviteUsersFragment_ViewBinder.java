/*
 * Casts the target to InviteUsersFragment, so any other type throws a ClassCastException, and
 * returns a new InviteUsersFragment_ViewBinding over the source view.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class InviteUsersFragment_ViewBinder {
  public final Unbinder bind(Object target, View source) {
    InviteUsersFragment target2 = (InviteUsersFragment) target;
    return new InviteUsersFragment_ViewBinding<>(target2, source);
  }
}
