package cz.alrenex.nevdama.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class SkipassFragment_ViewBinding<T extends SkipassFragment> implements Unbinder {
  protected T target;

  public SkipassFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.layoutSkipassInfo = finder.a(source, R.id.layout_skipass_info, "field 'layoutSkipassInfo'", LinearLayout.class);
    target.imgPhoto = finder.a(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }
}
