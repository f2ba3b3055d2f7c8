package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteUsersFragment_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder bind(Finder finder, Object target, Object source) {
    // Any target that is not an InviteUsersFragment throws ClassCastException here.
    InviteUsersFragment target2 = (InviteUsersFragment) target;
    return new InviteUsersFragment_ViewBinding<>(target2, finder, source);
  }
}
