package cz.alrenex.nevdama.ui.view;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Binds the POI row views by id.
 */
public class PoiView_ViewBinding<T extends PoiView> implements Unbinder {
  protected T target;

  public PoiView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtName = finder.a(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // viewLine is bound as a plain View because only its visibility is changed.
    target.viewLine = finder.a(source, R.id.view_line, "field 'viewLine'");
    target.layoutPoi = finder.a(source, R.id.layout_poi, "field 'layoutPoi'", RelativeLayout.class);
  }
}
