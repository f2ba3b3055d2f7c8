/*
 * Connects DetailDepartureFragment's view fields to views found in a source view, and later
 * releases them. The constructor looks up each id and assigns the result to the matching field,
 * throwing if a view is absent or has the wrong type; the quoted field name appears in that error.
 * unbind sets every field back to null, so the fragment no longer holds the views. It can run only
 * once.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class DetailDepartureFragment_ViewBinding<T extends DetailDepartureFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  public DetailDepartureFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Ids and types here must match the fragment's @BindView declarations; each lookup fails at
    // once rather than leaving a field null.
    target.txtDestination = Utils.findRequiredViewAsType(source, R.id.txt_destination_name, "field 'txtDestination'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.layoutDescription = Utils.findRequiredViewAsType(source, R.id.layout_description, "field 'layoutDescription'", LinearLayout.class);
    target.txtDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.txt_description_title, "field 'txtDescriptionTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country_name, "field 'txtCountry'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.txtRecommendedRoute = Utils.findRequiredViewAsType(source, R.id.txt_recommended_route, "field 'txtRecommendedRoute'", TextView.class);
    target.layoutJourney = Utils.findRequiredViewAsType(source, R.id.layout_journey, "field 'layoutJourney'", LinearLayout.class);
    target.txtWayBackTitle = Utils.findRequiredViewAsType(source, R.id.txt_wayback_title, "field 'txtWayBackTitle'", TextView.class);
    target.layoutWayBack = Utils.findRequiredViewAsType(source, R.id.layout_wayback, "field 'layoutWayBack'", LinearLayout.class);
    target.txtLuggageTitle = Utils.findRequiredViewAsType(source, R.id.txt_luggage_title, "field 'txtLuggageTitle'", TextView.class);
    target.layoutLuggage = Utils.findRequiredViewAsType(source, R.id.layout_luggage, "field 'layoutLuggage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException, because target was already set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDestination = null;
    target.txtDate = null;
    target.layoutDescription = null;
    target.txtDescriptionTitle = null;
    target.txtDescription = null;
    target.txtCountry = null;
    target.imgFlag = null;
    target.txtRecommendedRoute = null;
    target.layoutJourney = null;
    target.txtWayBackTitle = null;
    target.layoutWayBack = null;
    target.txtLuggageTitle = null;
    target.layoutLuggage = null;
  }
}
