/*
 * Fills a TitleViewHolder's txtSection from the txt_section view of its row, failing at
 * construction if that view is missing or not a TextView. unbind clears the field; a second unbind
 * throws because target is already null.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class SectionAdapter$TitleViewHolder_ViewBinding<T extends SectionAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  public SectionAdapter$TitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txtSection = Utils.findRequiredViewAsType(source, R.id.txt_section, "field 'txtSection'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSection = null;
  }
}
