package cz.alrenex.nevdama.ui.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class ParagraphNoDotView_ViewBinding<T extends ParagraphNoDotView> implements Unbinder {
  protected T target;

  /**
   * Binds both the text and the dot image; the view hides the dot right after binding.
   */
  public ParagraphNoDotView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtText = finder.a(source, R.id.txt_text, "field 'txtText'", TextView.class);
    target.imgDot = finder.a(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
  }
}
