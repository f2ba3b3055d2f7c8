/*
 * Looks up layout_poi and txt_empty under a root view and assigns them to the fragment's fields;
 * unbind sets those fields back to null.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class PoiFragment_ViewBinding<T extends PoiFragment> implements Unbinder {
  protected T target;

  public PoiFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not of the given class.
    target.layoutPois = Utils.findRequiredViewAsType(source, R.id.layout_poi, "field 'layoutPois'", LinearLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPois = null;
    target.txtEmpty = null;
  }
}
