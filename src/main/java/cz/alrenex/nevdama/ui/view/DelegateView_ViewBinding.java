package cz.alrenex.nevdama.ui.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DelegateView_ViewBinding<T extends DelegateView> implements Unbinder {
  protected T target;

  public DelegateView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // DelegateView uses these fields right after binding without null checks. Each id and type
    // here has to match that field's @BindView declaration.
    target.txtName = finder.a(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtResort = finder.a(source, R.id.txt_resort, "field 'txtResort'", TextView.class);
    target.txtPhone = finder.a(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtEmail = finder.a(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.imgAvatar = finder.a(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.imgCloseInfo = finder.a(source, R.id.btn_detail_close, "field 'imgCloseInfo'", ImageView.class);
    target.imgOpenInfo = finder.a(source, R.id.btn_detail_open, "field 'imgOpenInfo'", ImageView.class);
    target.layoutOpeningHoursWrapper = finder.a(source, R.id.layout_opening_hours_wrapper, "field 'layoutOpeningHoursWrapper'", LinearLayout.class);
    target.layoutEmail = finder.a(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
    target.layoutOpeningHours = finder.a(source, R.id.layout_opening_hours, "field 'layoutOpeningHours'", LinearLayout.class);
    target.layoutOpeningHoursSecond = finder.a(source, R.id.layout_opening_hours_second, "field 'layoutOpeningHoursSecond'", LinearLayout.class);
    target.txtOpeningHours = finder.a(source, R.id.txt_opening_hours_title, "field 'txtOpeningHours'", TextView.class);
    target.txtOpeningHoursSecond = finder.a(source, R.id.txt_opening_hours_second_title, "field 'txtOpeningHoursSecond'", TextView.class);
    target.layoutOpeningHoursTop = finder.a(source, R.id.layout_opening_hours_top, "field 'layoutOpeningHoursTop'", RelativeLayout.class);
  }
}
