package cz.alrenex.nevdama.ui.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class OpeningHoursView_ViewBinding<T extends OpeningHoursView> implements Unbinder {
  protected T target;

  /**
   * Fills openingHoursText from source by its layout id.
   */
  public OpeningHoursView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.openingHoursText = finder.a(source, R.id.txt_openings, "field 'openingHoursText'", TextView.class);
  }
}
