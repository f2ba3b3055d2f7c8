/*
 * Assigns CountryFragment's Butterknife fields by looking up each id in the given root view, and
 * clears them again on unbind. The constructor does all the lookups at once. unbind may be called
 * only once; it then nulls the same set of fields, so the fragment holds no views after unbinding.
 * The fields are package-private so that this class, in the same package, can assign them
 * directly.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class CountryFragment_ViewBinding<T extends CountryFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields were assigned. It is set to null by unbind, which is also how
   * a second unbind is detected.
   */
  protected T target;

  /**
   * Each lookup is required: Butterknife's Utils throws if an id is missing from source or its
   * view has the wrong type. The string argument names the field in that error message. Binding
   * therefore fails as soon as the layout lacks any of these views.
   */
  public CountryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.txtLimitCity = Utils.findRequiredViewAsType(source, R.id.txt_limit_city, "field 'txtLimitCity'", TextView.class);
    target.txtLimitCountrySide = Utils.findRequiredViewAsType(source, R.id.txt_limit_countriside, "field 'txtLimitCountrySide'", TextView.class);
    target.txtLimitHighway = Utils.findRequiredViewAsType(source, R.id.txt_limit_highway, "field 'txtLimitHighway'", TextView.class);
    target.layoutFees = Utils.findRequiredViewAsType(source, R.id.layout_fees, "field 'layoutFees'", LinearLayout.class);
    target.txtPetrol = Utils.findRequiredViewAsType(source, R.id.txt_price_petrol, "field 'txtPetrol'", TextView.class);
    target.txtOil = Utils.findRequiredViewAsType(source, R.id.txt_price_oil, "field 'txtOil'", TextView.class);
    target.layoutRules = Utils.findRequiredViewAsType(source, R.id.layout_rules, "field 'layoutRules'", LinearLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtPhone1 = Utils.findRequiredViewAsType(source, R.id.txt_phone_one, "field 'txtPhone1'", TextView.class);
    target.txtPhone2 = Utils.findRequiredViewAsType(source, R.id.txt_phone_two, "field 'txtPhone2'", TextView.class);
    target.txtPhone3 = Utils.findRequiredViewAsType(source, R.id.txt_phone_three, "field 'txtPhone3'", TextView.class);
    target.txtPhone4 = Utils.findRequiredViewAsType(source, R.id.txt_phone_four, "field 'txtPhone4'", TextView.class);
    target.txtPhone5 = Utils.findRequiredViewAsType(source, R.id.txt_phone_five, "field 'txtPhone5'", TextView.class);
    target.txtFax = Utils.findRequiredViewAsType(source, R.id.txt_fax, "field 'txtFax'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    // The two separator lines are bound as plain View, so findRequiredView is used and no type
    // cast is checked.
    target.viewLineFax = Utils.findRequiredView(source, R.id.view_fax_line, "field 'viewLineFax'");
    target.viewLinePhone = Utils.findRequiredView(source, R.id.view_phone_line, "field 'viewLinePhone'");
    target.layoutPhone1 = Utils.findRequiredViewAsType(source, R.id.layout_phone_1, "field 'layoutPhone1'", LinearLayout.class);
    target.layoutPhone2 = Utils.findRequiredViewAsType(source, R.id.layout_phone_2, "field 'layoutPhone2'", LinearLayout.class);
    target.layoutPhone3 = Utils.findRequiredViewAsType(source, R.id.layout_phone_3, "field 'layoutPhone3'", LinearLayout.class);
    target.layoutPhone4 = Utils.findRequiredViewAsType(source, R.id.layout_phone_4, "field 'layoutPhone4'", LinearLayout.class);
    target.layoutPhone5 = Utils.findRequiredViewAsType(source, R.id.layout_phone_5, "field 'layoutPhone5'", LinearLayout.class);
    target.layoutFax = Utils.findRequiredViewAsType(source, R.id.layout_fax, "field 'layoutFax'", LinearLayout.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
    target.txtFeesTitle = Utils.findRequiredViewAsType(source, R.id.txt_title_fees, "field 'txtFeesTitle'", TextView.class);
    target.txtRulesTitle = Utils.findRequiredViewAsType(source, R.id.txt_title_rules, "field 'txtRulesTitle'", TextView.class);
    target.txtFees = Utils.findRequiredViewAsType(source, R.id.txt_fees, "field 'txtFees'", TextView.class);
    target.txtRules = Utils.findRequiredViewAsType(source, R.id.txt_rules, "field 'txtRules'", TextView.class);
    target.layoutPetrol = Utils.findRequiredViewAsType(source, R.id.layout_petrol, "field 'layoutPetrol'", LinearLayout.class);
    target.layoutOil = Utils.findRequiredViewAsType(source, R.id.layout_oil, "field 'layoutOil'", LinearLayout.class);
    target.txtPrices = Utils.findRequiredViewAsType(source, R.id.txt_title_prices, "field 'txtPrices'", TextView.class);
    target.layoutHighwayLimit = Utils.findRequiredViewAsType(source, R.id.layout_highway_limit, "field 'layoutHighwayLimit'", FrameLayout.class);
  }

  /**
   * Clears target before nulling the fields, so a second call reaches the null check and throws
   * IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned, in the same order. A field added to the
    // constructor also needs a matching line here.
    target.txtLimitCity = null;
    target.txtLimitCountrySide = null;
    target.txtLimitHighway = null;
    target.layoutFees = null;
    target.txtPetrol = null;
    target.txtOil = null;
    target.layoutRules = null;
    target.txtAddress = null;
    target.txtPhone1 = null;
    target.txtPhone2 = null;
    target.txtPhone3 = null;
    target.txtPhone4 = null;
    target.txtPhone5 = null;
    target.txtFax = null;
    target.txtEmail = null;
    target.viewLineFax = null;
    target.viewLinePhone = null;
    target.layoutPhone1 = null;
    target.layoutPhone2 = null;
    target.layoutPhone3 = null;
    target.layoutPhone4 = null;
    target.layoutPhone5 = null;
    target.layoutFax = null;
    target.layoutEmail = null;
    target.txtFeesTitle = null;
    target.txtRulesTitle = null;
    target.txtFees = null;
    target.txtRules = null;
    target.layoutPetrol = null;
    target.layoutOil = null;
    target.txtPrices = null;
    target.layoutHighwayLimit = null;
  }
}
