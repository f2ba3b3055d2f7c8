package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class RouteFragment_ViewBinding<T extends RouteFragment> implements Unbinder {
  protected T target;

  private View imgRouteDetailView;

  public RouteFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layoutCountries = finder.a(source, R.id.layout_countries, "field 'layoutCountries'", LinearLayout.class);
    target.txtRoute = finder.a(source, R.id.txt_route, "field 'txtRoute'", TextView.class);
    target.txtDurationDistance = finder.a(source, R.id.txt_duration_distance, "field 'txtDurationDistance'", TextView.class);
    target.layoutInfo = finder.a(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.txtRecommendedRoute = finder.a(source, R.id.txt_recommended_route, "field 'txtRecommendedRoute'", TextView.class);
    target.txtTitleRoute = finder.a(source, R.id.txt_title_route, "field 'txtTitleRoute'", TextView.class);
    target.txtTitleCountries = finder.a(source, R.id.txt_title_countries, "field 'txtTitleCountries'", TextView.class);
    target.txtTitleNotes = finder.a(source, R.id.txt_title_notes, "field 'txtTitleNotes'", TextView.class);
    target.txtNotes = finder.a(source, R.id.txt_notes, "field 'txtNotes'", TextView.class);
    target.staticMap = finder.a(source, R.id.img_static_map, "field 'staticMap'", ImageView.class);
    target.containerMap = finder.a(source, R.id.container_map, "field 'containerMap'", FrameLayout.class);
    // The single view found here backs both the imgRouteDetail field and the click listener below,
    // so the two always refer to the same view.
    view = finder.a(source, R.id.img_route_detail, "field 'imgRouteDetail' and method 'onDetailMapClick'");
    target.imgRouteDetail = finder.a(view, R.id.img_route_detail, "field 'imgRouteDetail'", ImageView.class);
    // Kept in this binding so the view carrying the click listener stays reachable from it.
    imgRouteDetailView = view;
    // Taps reach onDetailMapClick only through the debouncing listener's a().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void a() {
        target.onDetailMapClick();
      }
    });
  }
}
