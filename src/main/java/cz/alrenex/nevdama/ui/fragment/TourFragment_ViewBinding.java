package cz.alrenex.nevdama.ui.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.view.BottomNavigation;

public class TourFragment_ViewBinding<T extends TourFragment> implements Unbinder {
  protected T target;

  public TourFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentContainer = finder.a(source, R.id.container_tour_fragment, "field 'fragmentContainer'", FrameLayout.class);
    target.bottomNavigation = finder.a(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigation.class);
    target.layoutBottom = finder.a(source, R.id.layout_bottombar, "field 'layoutBottom'", FrameLayout.class);
    target.imgBottom = finder.a(source, R.id.img_bottombar, "field 'imgBottom'", ImageView.class);
  }
}
