/*
 * Assigns SkipassFragment's info container and photo view from the root view by id, and nulls both
 * on unbind. A missing or wrongly typed view makes construction fail.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class SkipassFragment_ViewBinding<T extends SkipassFragment> implements Unbinder {
  protected T target;

  public SkipassFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutSkipassInfo = Utils.findRequiredViewAsType(source, R.id.layout_skipass_info, "field 'layoutSkipassInfo'", LinearLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSkipassInfo = null;
    target.imgPhoto = null;
  }
}
