package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class PoiMapFragment_ViewBinding<T extends PoiMapFragment> implements Unbinder {
  protected T target;

  private View positionView;

  private View zoomOutView;

  public PoiMapFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // img_position is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = finder.findRequiredView(source, R.id.img_position, "field 'imgPosition' and method 'setPosition'");
    target.imgPosition = finder.castView(view, R.id.img_position, "field 'imgPosition'", ImageView.class);
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a() {
        target.setPosition();
      }
    });
    // Clicks on img_zoom_out call runNavigation; the view reference is held only by this binding.
    view = finder.findRequiredView(source, R.id.img_zoom_out, "method 'runNavigation'");
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a() {
        target.runNavigation();
      }
    });
  }
}
