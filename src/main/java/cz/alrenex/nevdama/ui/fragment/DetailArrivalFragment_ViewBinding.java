/*
 * Links a DetailArrivalFragment's view fields and click handlers to the views of its inflated
 * layout, and undoes all of it in unbind. The constructor looks up each id in source, casts it to
 * the field's type and assigns it. Views that also carry a click handler are kept in private
 * fields so unbind can detach their listeners. Two ids, the more-participants text and the persons
 * button, both call runParticipantsFragment. After unbind, every bound field of the fragment is
 * null, and a second unbind throws.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class DetailArrivalFragment_ViewBinding<T extends DetailArrivalFragment> implements Unbinder {
  /**
   * Doubles as the bound marker: unbind sets it to null, and a null value means the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * These six views each hold a listener set in the constructor. They are kept only so unbind can
   * remove those listeners.
   */
  private View viewMoreParticipants;

  private View viewRouteDetailMap;

  private View viewHotelDetail;

  private View viewPersonsButton;

  private View viewHotelInfo;

  private View viewNavigation;

  /**
   * Each findRequired call fails at bind time if the layout lacks the id or the view has the wrong
   * type. The quoted text names the field or method that appears in that error.
   */
  public DetailArrivalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for every id that also gets a click listener.
    View view;
    target.txtDestination = Utils.findRequiredViewAsType(source, R.id.txt_destination_name, "field 'txtDestination'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country_name, "field 'txtCountry'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.layoutNotForget = Utils.findRequiredViewAsType(source, R.id.layout_not_forget, "field 'layoutNotForget'", LinearLayout.class);
    target.layoutArrivalInfo = Utils.findRequiredViewAsType(source, R.id.layout_arrival_info, "field 'layoutArrivalInfo'", LinearLayout.class);
    target.txtNotForgetTitle = Utils.findRequiredViewAsType(source, R.id.txt_not_forget_title, "field 'txtNotForgetTitle'", TextView.class);
    target.txtNotForgetText = Utils.findRequiredViewAsType(source, R.id.txt_not_forget, "field 'txtNotForgetText'", TextView.class);
    target.layoutUsers = Utils.findRequiredViewAsType(source, R.id.layout_persons, "field 'layoutUsers'", LinearLayout.class);
    target.txtRecommendedRoute = Utils.findRequiredViewAsType(source, R.id.txt_recommended_route, "field 'txtRecommendedRoute'", TextView.class);
    target.layoutJourney = Utils.findRequiredViewAsType(source, R.id.layout_journeys, "field 'layoutJourney'", LinearLayout.class);
    target.txtNavigationJourney = Utils.findRequiredViewAsType(source, R.id.txt_title_recommended_route, "field 'txtNavigationJourney'", TextView.class);
    // This field is a plain View, so no cast is needed.
    target.layoutNavJourney = Utils.findRequiredView(source, R.id.layout_navigation_journey, "field 'layoutNavJourney'");
    target.txtWayThere = Utils.findRequiredViewAsType(source, R.id.txt_way_there_title, "field 'txtWayThere'", TextView.class);
    target.layoutWayThere = Utils.findRequiredViewAsType(source, R.id.layout_way_there, "field 'layoutWayThere'", LinearLayout.class);
    target.txtHotelName = Utils.findRequiredViewAsType(source, R.id.txt_hotel_name, "field 'txtHotelName'", TextView.class);
    target.txtHotelAddress = Utils.findRequiredViewAsType(source, R.id.txt_hotel_address, "field 'txtHotelAddress'", TextView.class);
    target.txtHotelPhone = Utils.findRequiredViewAsType(source, R.id.txt_hotel_phone, "field 'txtHotelPhone'", TextView.class);
    // The view is looked up once and then serves both the field, after a checked cast, and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.txt_more_participants, "field 'txtMoreParticipants' and method 'runParticipantsFragment'");
    target.txtMoreParticipants = Utils.castView(view, R.id.txt_more_participants, "field 'txtMoreParticipants'", TextView.class);
    viewMoreParticipants = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled,
    // so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.runParticipantsFragment();
      }
    });
    target.imgCloseInfo = Utils.findRequiredViewAsType(source, R.id.btn_hotel_info_detail_close, "field 'imgCloseInfo'", ImageView.class);
    target.imgOpenInfo = Utils.findRequiredViewAsType(source, R.id.btn_hotel_info_detail_open, "field 'imgOpenInfo'", ImageView.class);
    target.txtRoute = Utils.findRequiredViewAsType(source, R.id.txt_route, "field 'txtRoute'", TextView.class);
    target.txtDurationDistance = Utils.findRequiredViewAsType(source, R.id.txt_duration_distance, "field 'txtDurationDistance'", TextView.class);
    target.staticMap = Utils.findRequiredViewAsType(source, R.id.img_static_map, "field 'staticMap'", ImageView.class);
    target.containerMap = Utils.findRequiredViewAsType(source, R.id.container_map, "field 'containerMap'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_route_detail_map, "field 'imgRouteDetail' and method 'onDetailMapClick'");
    target.imgRouteDetail = Utils.castView(view, R.id.img_route_detail_map, "field 'imgRouteDetail'", ImageView.class);
    viewRouteDetailMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onDetailMapClick();
      }
    });
    target.txtLuggageTitle = Utils.findRequiredViewAsType(source, R.id.txt_luggage_title, "field 'txtLuggageTitle'", TextView.class);
    target.layoutLuggage = Utils.findRequiredViewAsType(source, R.id.layout_luggage, "field 'layoutLuggage'", LinearLayout.class);
    // This id only has a click handler and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.layout_hotel_detail, "method 'runResortFragment'");
    viewHotelDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.runResortFragment();
      }
    });
    // A second route into runParticipantsFragment, alongside the more-participants text above.
    view = Utils.findRequiredView(source, R.id.layout_persons_button, "method 'runParticipantsFragment'");
    viewPersonsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.runParticipantsFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hotel_info, "method 'openInfo'");
    viewHotelInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.openInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_navigation, "method 'onNavigationClick'");
    viewNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onNavigationClick();
      }
    });
  }

  /**
   * Clearing this.target first makes a repeated call throw. The fragment's fields are nulled so it
   * no longer holds views after they are gone, and the listeners are removed because each
   * anonymous listener captures the fragment.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDestination = null;
    target.txtDate = null;
    target.txtCountry = null;
    target.imgFlag = null;
    target.layoutNotForget = null;
    target.layoutArrivalInfo = null;
    target.txtNotForgetTitle = null;
    target.txtNotForgetText = null;
    target.layoutUsers = null;
    target.txtRecommendedRoute = null;
    target.layoutJourney = null;
    target.txtNavigationJourney = null;
    target.layoutNavJourney = null;
    target.txtWayThere = null;
    target.layoutWayThere = null;
    target.txtHotelName = null;
    target.txtHotelAddress = null;
    target.txtHotelPhone = null;
    target.txtMoreParticipants = null;
    target.imgCloseInfo = null;
    target.imgOpenInfo = null;
    target.txtRoute = null;
    target.txtDurationDistance = null;
    target.staticMap = null;
    target.containerMap = null;
    target.imgRouteDetail = null;
    target.txtLuggageTitle = null;
    target.layoutLuggage = null;

    viewMoreParticipants.setOnClickListener(null);
    viewMoreParticipants = null;
    viewRouteDetailMap.setOnClickListener(null);
    viewRouteDetailMap = null;
    viewHotelDetail.setOnClickListener(null);
    viewHotelDetail = null;
    viewPersonsButton.setOnClickListener(null);
    viewPersonsButton = null;
    viewHotelInfo.setOnClickListener(null);
    viewHotelInfo = null;
    viewNavigation.setOnClickListener(null);
    viewNavigation = null;
  }
}
