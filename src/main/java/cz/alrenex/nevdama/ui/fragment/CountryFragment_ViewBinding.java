package cz.alrenex.nevdama.ui.fragment;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class CountryFragment_ViewBinding<T extends CountryFragment> implements Unbinder {
  /**
   * Keeps the fragment whose fields this binding assigned.
   */
  protected T target;

  public CountryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtLimitCity = finder.a(source, R.id.txt_limit_city, "field 'txtLimitCity'", TextView.class);
    // The id txt_limit_countriside is used with this exact spelling in the annotation as well. The
    // two must stay identical.
    target.txtLimitCountrySide = finder.a(source, R.id.txt_limit_countriside, "field 'txtLimitCountrySide'", TextView.class);
    target.txtLimitHighway = finder.a(source, R.id.txt_limit_highway, "field 'txtLimitHighway'", TextView.class);
    target.layoutFees = finder.a(source, R.id.layout_fees, "field 'layoutFees'", LinearLayout.class);
    target.txtPetrol = finder.a(source, R.id.txt_price_petrol, "field 'txtPetrol'", TextView.class);
    target.txtOil = finder.a(source, R.id.txt_price_oil, "field 'txtOil'", TextView.class);
    target.layoutRules = finder.a(source, R.id.layout_rules, "field 'layoutRules'", LinearLayout.class);
    target.txtAddress = finder.a(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtPhone1 = finder.a(source, R.id.txt_phone_one, "field 'txtPhone1'", TextView.class);
    target.txtPhone2 = finder.a(source, R.id.txt_phone_two, "field 'txtPhone2'", TextView.class);
    target.txtPhone3 = finder.a(source, R.id.txt_phone_three, "field 'txtPhone3'", TextView.class);
    target.txtPhone4 = finder.a(source, R.id.txt_phone_four, "field 'txtPhone4'", TextView.class);
    target.txtPhone5 = finder.a(source, R.id.txt_phone_five, "field 'txtPhone5'", TextView.class);
    target.txtFax = finder.a(source, R.id.txt_fax, "field 'txtFax'", TextView.class);
    target.txtEmail = finder.a(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    // No class is passed for these two because the fields are declared as plain View.
    target.viewLineFax = finder.a(source, R.id.view_fax_line, "field 'viewLineFax'");
    target.viewLinePhone = finder.a(source, R.id.view_phone_line, "field 'viewLinePhone'");
    target.layoutPhone1 = finder.a(source, R.id.layout_phone_1, "field 'layoutPhone1'", LinearLayout.class);
    target.layoutPhone2 = finder.a(source, R.id.layout_phone_2, "field 'layoutPhone2'", LinearLayout.class);
    target.layoutPhone3 = finder.a(source, R.id.layout_phone_3, "field 'layoutPhone3'", LinearLayout.class);
    target.layoutPhone4 = finder.a(source, R.id.layout_phone_4, "field 'layoutPhone4'", LinearLayout.class);
    target.layoutPhone5 = finder.a(source, R.id.layout_phone_5, "field 'layoutPhone5'", LinearLayout.class);
    target.layoutFax = finder.a(source, R.id.layout_fax, "field 'layoutFax'", LinearLayout.class);
    target.layoutEmail = finder.a(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
    target.txtFeesTitle = finder.a(source, R.id.txt_title_fees, "field 'txtFeesTitle'", TextView.class);
    target.txtRulesTitle = finder.a(source, R.id.txt_title_rules, "field 'txtRulesTitle'", TextView.class);
    target.txtFees = finder.a(source, R.id.txt_fees, "field 'txtFees'", TextView.class);
    target.txtRules = finder.a(source, R.id.txt_rules, "field 'txtRules'", TextView.class);
    target.layoutPetrol = finder.a(source, R.id.layout_petrol, "field 'layoutPetrol'", LinearLayout.class);
    target.layoutOil = finder.a(source, R.id.layout_oil, "field 'layoutOil'", LinearLayout.class);
    target.txtPrices = finder.a(source, R.id.txt_title_prices, "field 'txtPrices'", TextView.class);
    // layout_highway_limit must be a FrameLayout. showCountry changes its background when the
    // highway has no limit.
    target.layoutHighwayLimit = finder.a(source, R.id.layout_highway_limit, "field 'layoutHighwayLimit'", FrameLayout.class);
  }
}
