/*
 * Binds the single TextView of an OpeningHoursView from source and clears it on unbind(), which
 * throws if called twice.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class OpeningHoursView_ViewBinding<T extends OpeningHoursView> implements Unbinder {
  protected T target;

  public OpeningHoursView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if txt_openings is absent from source or is not a TextView.
    target.openingHoursText = Utils.findRequiredViewAsType(source, R.id.txt_openings, "field 'openingHoursText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openingHoursText = null;
  }
}
