package cz.alrenex.nevdama.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class ToursAdapter$ViewHolder_ViewBinding<T extends ToursAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ToursAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each field is assigned from the source by its layout id, and the quoted text names the
    // field. content gets no class argument, so it stays a plain View.
    target.content = finder.a(source, R.id.layout_content, "field 'content'");
    target.txtTitle = finder.a(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDate = finder.a(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtCountry = finder.a(source, R.id.txt_country, "field 'txtCountry'", TextView.class);
    target.tourProgress = finder.a(source, R.id.txt_tour_progress, "field 'tourProgress'", TextView.class);
    target.imgTour = finder.a(source, R.id.img_tour, "field 'imgTour'", ImageView.class);
    target.imgCountry = finder.a(source, R.id.img_country, "field 'imgCountry'", ImageView.class);
  }
}
