package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotelFragment_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder bind(Finder finder, Object target, Object source) {
    // Any target that is not a HotelFragment throws ClassCastException here.
    HotelFragment target2 = (HotelFragment) target;
    return new HotelFragment_ViewBinding<>(target2, finder, source);
  }
}
