package cz.alrenex.nevdama.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class WebcamAdapter$ViewHolder_ViewBinding<T extends WebcamAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WebcamAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is assigned from the source by its layout id and with its expected class. The
    // quoted text names the target field.
    target.imgWebcam = finder.a(source, R.id.img_webcam, "field 'imgWebcam'", ImageView.class);
    target.txtTitle = finder.a(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.layoutContent = finder.a(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutPlaceholder = finder.a(source, R.id.layout_placeholder, "field 'layoutPlaceholder'", FrameLayout.class);
    target.txtTime = finder.a(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }
}
