package cz.alrenex.nevdama.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class SectionAdapter$ItemViewHolder_ViewBinding<T extends SectionAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public SectionAdapter$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtContent = finder.a(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }
}
