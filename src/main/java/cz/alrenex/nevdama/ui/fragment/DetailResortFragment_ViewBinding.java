/*
 * Connects a DetailResortFragment's view fields and three click handlers to the views inside a
 * source view, and undoes that in unbind. The constructor looks up each view by id, sets the
 * matching field on the target, and attaches a debouncing click listener that forwards clicks on
 * the hotel detail, map zoom and POI detail views to the target's methods. The three clicked views
 * are kept in fields so unbind can detach their listeners. unbind works once: it clears the
 * target's fields, detaches the listeners and drops the target, so a second call throws.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.view.InnerRecyclerView;

public class DetailResortFragment_ViewBinding<T extends DetailResortFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View hotelDetailView;

  private View mapZoomView;

  private View poiDetailView;

  public DetailResortFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the three clickable views in turn.
    View view;
    // Every lookup is required: the view must exist under the given id and have the given type,
    // and the quoted text names the field in the error raised otherwise.
    target.listSkiresorts = Utils.findRequiredViewAsType(source, R.id.list_skiresorts, "field 'listSkiresorts'",
        InnerRecyclerView.class);
    target.txtHotelNameTitle = Utils.findRequiredViewAsType(source, R.id.txt_hotel, "field 'txtHotelNameTitle'",
        TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txt_hotel_name, "field 'txtHotelName'", TextView.class);
    target.txtHotelAddress = Utils.findRequiredViewAsType(source, R.id.txt_hotel_address, "field 'txtHotelAddress'", TextView.class);
    target.txtHotelPhone = Utils.findRequiredViewAsType(source, R.id.txt_hotel_phone, "field 'txtHotelPhone'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country_name, "field 'txtCountry'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.txtDelegateTitle = Utils.findRequiredViewAsType(source, R.id.txt_title_delegate, "field 'txtDelegateTitle'", TextView.class);
    target.layoutDelegates = Utils.findRequiredViewAsType(source, R.id.layout_delegates, "field 'layoutDelegates'", LinearLayout.class);
    // The field is called a button but is bound from layout_skipass_detail as a RelativeLayout, so
    // that layout element must be a RelativeLayout.
    target.btnSkipass = Utils.findRequiredViewAsType(source, R.id.layout_skipass_detail, "field 'btnSkipass'", RelativeLayout.class);
    target.layoutSkipass = Utils.findRequiredViewAsType(source, R.id.layout_skipasses, "field 'layoutSkipass'", RelativeLayout.class);
    target.txtSkipassTitle = Utils.findRequiredViewAsType(source, R.id.txt_skipasses, "field 'txtSkipassTitle'", TextView.class);
    target.layoutWeatherView = Utils.findRequiredViewAsType(source, R.id.layout_weather_view, "field 'layoutWeatherView'", FrameLayout.class);
    target.txtSkipassInfo = Utils.findRequiredViewAsType(source, R.id.txt_skipass_info, "field 'txtSkipassInfo'", TextView.class);
    // This view is looked up only to take clicks; no field on the target is set from it.
    view = Utils.findRequiredView(source, R.id.layout_hotel_detail, "method 'onHotelClick'");
    hotelDetailView = view;
    // The listener holds the final target and calls onHotelClick, so the fragment stays reachable
    // from the view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onHotelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_map_zoom, "method 'onPoimapZoomClick'");
    mapZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onPoimapZoomClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_poi_detail, "method 'onPoiListClick'");
    poiDetailView = view;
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
    // Throws on a second call because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.listSkiresorts = null;
    target.txtHotelNameTitle = null;
    target.txtDate = null;
    target.txtHotelName = null;
    target.txtHotelAddress = null;
    target.txtHotelPhone = null;
    target.txtCountry = null;
    target.imgFlag = null;
    target.txtDelegateTitle = null;
    target.layoutDelegates = null;
    target.btnSkipass = null;
    target.layoutSkipass = null;
    target.txtSkipassTitle = null;
    target.layoutWeatherView = null;
    target.txtSkipassInfo = null;

    // Each listener is detached before its view reference is dropped, so the views stop holding
    // the anonymous listeners that reference the fragment.
    hotelDetailView.setOnClickListener(null);
    hotelDetailView = null;
    mapZoomView.setOnClickListener(null);
    mapZoomView = null;
    poiDetailView.setOnClickListener(null);
    poiDetailView = null;
  }
}
