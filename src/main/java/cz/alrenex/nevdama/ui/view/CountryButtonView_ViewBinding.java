package cz.alrenex.nevdama.ui.view;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class CountryButtonView_ViewBinding<T extends CountryButtonView> implements Unbinder {
  protected T target;

  /**
   * Fills btnCountry from the btn_country id found in source.
   */
  public CountryButtonView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnCountry = finder.a(source, R.id.btn_country, "field 'btnCountry'", Button.class);
  }
}
