package cz.alrenex.nevdama.ui.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class JourneyView_ViewBinding<T extends JourneyView> implements Unbinder {
  protected T target;

  public JourneyView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtName = finder.a(source, R.id.txt_route_name, "field 'txtName'", TextView.class);
    target.txtDistance = finder.a(source, R.id.txt_route_distance, "field 'txtDistance'", TextView.class);
    target.btnRoute = finder.a(source, R.id.btn_route, "field 'btnRoute'", ImageView.class);
    target.txtRecommendedRoute = finder.a(source, R.id.txt_recommended_route, "field 'txtRecommendedRoute'", TextView.class);
    target.layoutRoute = finder.a(source, R.id.layout_route, "field 'layoutRoute'", LinearLayout.class);
  }
}
