/*
 * Fills the view fields of a tours row holder from its inflated layout and clears them again. The
 * constructor looks up seven views by id and keeps the holder as its target. unbind nulls the same
 * fields and drops the target, so it can run only once per binding.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ToursAdapter$ViewHolder_ViewBinding<T extends ToursAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ToursAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // content only has to exist and stays a plain View, while the other six are also cast to
    // TextView or ImageView. The quoted text names the field in the error raised when an id is not
    // in the layout.
    target.content = Utils.findRequiredView(source, R.id.layout_content, "field 'content'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", TextView.class);
    target.tourProgress = Utils.findRequiredViewAsType(source, R.id.txt_tour_progress, "field 'tourProgress'", TextView.class);
    target.imgTour = Utils.findRequiredViewAsType(source, R.id.img_tour, "field 'imgTour'", ImageView.class);
    target.imgCountry = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'imgCountry'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared by the first and throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.txtCountry = null;
    target.tourProgress = null;
    target.imgTour = null;
    target.imgCountry = null;
  }
}
