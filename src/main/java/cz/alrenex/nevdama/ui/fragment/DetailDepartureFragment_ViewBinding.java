package cz.alrenex.nevdama.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Looks up each view by id in source and assigns it to the matching field of target.
 */
public class DetailDepartureFragment_ViewBinding<T extends DetailDepartureFragment> implements Unbinder {
  protected T target;

  public DetailDepartureFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type. The quoted field name is used only in that error message. Ids must match the
    // fragment_detail_departure layout.
    target.txtDestination = finder.findRequiredViewAsType(source, R.id.txt_destination_name, "field 'txtDestination'", TextView.class);
    target.txtDate = finder.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.layoutDescription = finder.findRequiredViewAsType(source, R.id.layout_description, "field 'layoutDescription'", LinearLayout.class);
    target.txtDescriptionTitle = finder.findRequiredViewAsType(source, R.id.txt_description_title, "field 'txtDescriptionTitle'", TextView.class);
    target.txtDescription = finder.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.txtCountry = finder.findRequiredViewAsType(source, R.id.txt_country_name, "field 'txtCountry'", TextView.class);
    target.imgFlag = finder.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.txtRecommendedRoute = finder.findRequiredViewAsType(source, R.id.txt_recommended_route, "field 'txtRecommendedRoute'", TextView.class);
    target.layoutJourney = finder.findRequiredViewAsType(source, R.id.layout_journey, "field 'layoutJourney'", LinearLayout.class);
    target.txtWayBackTitle = finder.findRequiredViewAsType(source, R.id.txt_wayback_title, "field 'txtWayBackTitle'", TextView.class);
    target.layoutWayBack = finder.findRequiredViewAsType(source, R.id.layout_wayback, "field 'layoutWayBack'", LinearLayout.class);
    target.txtLuggageTitle = finder.findRequiredViewAsType(source, R.id.txt_luggage_title, "field 'txtLuggageTitle'", TextView.class);
    target.layoutLuggage = finder.findRequiredViewAsType(source, R.id.layout_luggage, "field 'layoutLuggage'", LinearLayout.class);
  }
}
