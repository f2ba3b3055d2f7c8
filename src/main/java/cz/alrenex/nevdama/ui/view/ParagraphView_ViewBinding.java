package cz.alrenex.nevdama.ui.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class ParagraphView_ViewBinding<T extends ParagraphView> implements Unbinder {
  protected T target;

  /**
   * Fills only txtText; the dot image in view_paragraph is not bound here.
   */
  public ParagraphView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtText = finder.a(source, R.id.txt_text, "field 'txtText'", TextView.class);
  }
}
