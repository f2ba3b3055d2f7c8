/*
 * Wires the five views of a webcam row holder from its inflated layout by id: the image, title,
 * time, content LinearLayout and placeholder FrameLayout. The binding keeps the holder as its
 * target, and unbind nulls those fields and the target. A second unbind throws.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class WebcamAdapter$ViewHolder_ViewBinding<T extends WebcamAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WebcamAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgWebcam = Utils.findRequiredViewAsType(source, R.id.img_webcam, "field 'imgWebcam'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.layout_placeholder, "field 'layoutPlaceholder'", FrameLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulled target, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWebcam = null;
    target.txtTitle = null;
    target.layoutContent = null;
    target.layoutPlaceholder = null;
    target.txtTime = null;
  }
}
