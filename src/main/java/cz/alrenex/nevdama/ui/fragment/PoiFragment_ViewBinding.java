package cz.alrenex.nevdama.ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class PoiFragment_ViewBinding<T extends PoiFragment> implements Unbinder {
  protected T target;

  public PoiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required. A layout without layout_poi or txt_empty fails at bind time, and
    // the error names the field.
    target.layoutPois = finder.findRequiredViewAsType(source, R.id.layout_poi, "field 'layoutPois'", LinearLayout.class);
    target.txtEmpty = finder.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }
}
