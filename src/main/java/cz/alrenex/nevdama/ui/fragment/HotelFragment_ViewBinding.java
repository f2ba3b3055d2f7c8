/*
 * Connects a HotelFragment's view fields and its zoom and map click handlers to the views in a
 * source view, and undoes that in unbind. The constructor sets each field from a required lookup
 * by id and type, then attaches debouncing listeners that call onHotelZoomClick and
 * onPoiListClick. The two clickable views are kept in fields so unbind can detach their listeners;
 * unbind clears the fragment's fields, drops the target, and throws if called again.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.view.TouchFixViewPager;

public class HotelFragment_ViewBinding<T extends HotelFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View zoomView;

  private View mapButton;

  public HotelFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.viewpager_images, "field 'vpImages'",
        TouchFixViewPager.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scroll_main, "field 'scrollMain'", ScrollView.class);
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txt_hotel_name, "field 'txtHotelName'", TextView.class);
    target.txtHotelAddress = Utils.findRequiredViewAsType(source, R.id.txt_hotel_address, "field 'txtHotelAddress'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.layoutStars = Utils.findRequiredViewAsType(source, R.id.layout_hotel_stars, "field 'layoutStars'", LinearLayout.class);
    target.txtContactTitle = Utils.findRequiredViewAsType(source, R.id.txt_contact_title, "field 'txtContactTitle'", TextView.class);
    target.layoutPhonesGrouped = Utils.findRequiredViewAsType(source, R.id.layout_phones_grouped, "field 'layoutPhonesGrouped'", LinearLayout.class);
    // The section list is found under the platform id android.R.id.list, not an app id, so the
    // layout must use that id.
    target.listSection = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listSection'", RecyclerView.class);
    // The zoom image is looked up only to take clicks; no field on the fragment is set from it.
    view = Utils.findRequiredView(source, R.id.img_zoom, "method 'onHotelZoomClick'");
    zoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onHotelZoomClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_map, "method 'onPoiListClick'");
    mapButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onPoiListClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImages = null;
    target.scrollMain = null;
    target.txtHotelName = null;
    target.txtHotelAddress = null;
    target.txtInfo = null;
    target.layoutStars = null;
    target.txtContactTitle = null;
    target.layoutPhonesGrouped = null;
    target.listSection = null;

    // Listeners are detached before the view references are dropped, so the views no longer
    // reference the fragment.
    zoomView.setOnClickListener(null);
    zoomView = null;
    mapButton.setOnClickListener(null);
    mapButton = null;
  }
}
