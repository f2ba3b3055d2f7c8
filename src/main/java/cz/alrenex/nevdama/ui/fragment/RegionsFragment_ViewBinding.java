/*
 * Assigns containerNewTour, txtFilter, layoutFilter and layoutCountries from a root view and
 * routes clicks on txt_filter to onFiltersClicked. unbind sets the fields back to null and removes
 * the listener. filterView is kept only so that the listener can be removed.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wefika.flowlayout.FlowLayout;

import cz.alrenex.nevdama.R;

public class RegionsFragment_ViewBinding<T extends RegionsFragment> implements Unbinder {
  protected T target;

  private View filterView;

  public RegionsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView already returns a View, so fields typed as View need no cast; a missing id
    // throws.
    target.containerNewTour = Utils.findRequiredView(source, R.id.container_new_tour, "field 'containerNewTour'");
    view = Utils.findRequiredView(source, R.id.txt_filter, "field 'txtFilter' and method 'onFiltersClicked'");
    // The same view serves as the txtFilter field and as the click target, and castView throws if
    // it is not a TextView.
    target.txtFilter = Utils.castView(view, R.id.txt_filter, "field 'txtFilter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiltersClicked();
      }
    });
    target.layoutFilter = Utils.findRequiredView(source, R.id.layout_filters, "field 'layoutFilter'");
    // findRequiredViewAsType throws if layout_countries is missing or is not a FlowLayout.
    target.layoutCountries = Utils.findRequiredViewAsType(source, R.id.layout_countries, "field 'layoutCountries'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerNewTour = null;
    target.txtFilter = null;
    target.layoutFilter = null;
    target.layoutCountries = null;

    // Removing the listener releases its reference to target.
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
