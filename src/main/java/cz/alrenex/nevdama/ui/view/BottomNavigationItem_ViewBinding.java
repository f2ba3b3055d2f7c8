/*
 * Finds the tab image and title by id inside the source view and stores them on the target; unbind
 * nulls both and makes the binding unusable.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class BottomNavigationItem_ViewBinding<T extends BottomNavigationItem> implements Unbinder {
  protected T target;

  public BottomNavigationItem_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either view is missing or not of the expected type, naming the field in the
    // message.
    target.image = Utils.findRequiredViewAsType(source, R.id.tab_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
  }
}
