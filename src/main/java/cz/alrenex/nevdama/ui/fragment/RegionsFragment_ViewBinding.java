package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wefika.flowlayout.FlowLayout;

import cz.alrenex.nevdama.R;

/**
 * Fills the four fields RegionsFragment reads and wires the filter toggle. Every lookup is
 * required and fails at bind time if the id is missing.
 */
public class RegionsFragment_ViewBinding<T extends RegionsFragment> implements Unbinder {
  protected T target;

  private View filterView;

  public RegionsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.containerNewTour = finder.findRequiredView(source, R.id.container_new_tour, "field 'containerNewTour'");
    // txt_filter is both a field and the click target for onFiltersClicked, so it is looked up
    // once.
    view = finder.findRequiredView(source, R.id.txt_filter, "field 'txtFilter' and method 'onFiltersClicked'");
    target.txtFilter = finder.castView(view, R.id.txt_filter, "field 'txtFilter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a() {
        target.onFiltersClicked();
      }
    });
    target.layoutFilter = finder.findRequiredView(source, R.id.layout_filters, "field 'layoutFilter'");
    target.layoutCountries = finder.findRequiredViewAsType(source, R.id.layout_countries, "field 'layoutCountries'", FlowLayout.class);
  }
}
