/*
 * Casts the target to BottomNavigationItem and returns a binding that fills its image and title
 * fields.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class BottomNavigationItem_ViewBinder {
  public final Unbinder bind(Object target, View source) {
    return new BottomNavigationItem_ViewBinding<>((BottomNavigationItem) target, source);
  }
}
