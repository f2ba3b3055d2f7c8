/*
 * Looks up the country button by id in the source view and stores it on the target; unbind clears
 * it.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class CountryButtonView_ViewBinding<T extends CountryButtonView> implements Unbinder {
  protected T target;

  public CountryButtonView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a Button.
    target.btnCountry = Utils.findRequiredViewAsType(source, R.id.btn_country, "field 'btnCountry'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCountry = null;
  }
}
