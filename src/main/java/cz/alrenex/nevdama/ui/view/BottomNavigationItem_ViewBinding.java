package cz.alrenex.nevdama.ui.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class BottomNavigationItem_ViewBinding<T extends BottomNavigationItem> implements Unbinder {
  protected T target;

  /**
   * Fills image and title from the tab_image and tab_title ids found in source.
   */
  public BottomNavigationItem_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image = finder.a(source, R.id.tab_image, "field 'image'", ImageView.class);
    target.title = finder.a(source, R.id.tab_title, "field 'title'", TextView.class);
  }
}
