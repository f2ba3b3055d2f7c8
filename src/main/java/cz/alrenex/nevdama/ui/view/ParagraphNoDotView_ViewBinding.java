/*
 * Assigns the text and dot views of a ParagraphNoDotView from source, and on unbind() drops the
 * target and nulls both fields.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ParagraphNoDotView_ViewBinding<T extends ParagraphNoDotView> implements Unbinder {
  protected T target;

  public ParagraphNoDotView_ViewBinding(T target, View source) {
    this.target = target;

    target.txtText = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'txtText'", TextView.class);
    // img_dot must exist in the layout even though this view hides it, or this lookup throws.
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind() call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtText = null;
    target.imgDot = null;
  }
}
