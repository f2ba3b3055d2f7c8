package cz.alrenex.nevdama.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class SectionAdapter$TitleViewHolder_ViewBinding<T extends SectionAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  public SectionAdapter$TitleViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtSection = finder.a(source, R.id.txt_section, "field 'txtSection'", TextView.class);
  }
}
