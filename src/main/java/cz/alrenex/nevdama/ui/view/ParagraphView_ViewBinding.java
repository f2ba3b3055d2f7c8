/*
 * Binds the single TextView of a ParagraphView from source; unbind() releases the target, nulls
 * the field and throws on a second call.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ParagraphView_ViewBinding<T extends ParagraphView> implements Unbinder {
  protected T target;

  public ParagraphView_ViewBinding(T target, View source) {
    this.target = target;

    // Only txt_text is looked up; the layout's img_dot is not bound here.
    target.txtText = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'txtText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtText = null;
  }
}
