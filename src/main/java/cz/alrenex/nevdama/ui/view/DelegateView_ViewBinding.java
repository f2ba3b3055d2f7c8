/*
 * Assigns each bound DelegateView field from the source view hierarchy, and on unbind() releases
 * the target and nulls the same fields. The constructor must run after the layout has been
 * inflated into source, because every lookup is required.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DelegateView_ViewBinding<T extends DelegateView> implements Unbinder {
  /**
   * Null after unbind(); the check there uses this to reject a second call.
   */
  protected T target;

  public DelegateView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the given
    // class; the quoted field name is used in that error message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtResort = Utils.findRequiredViewAsType(source, R.id.txt_resort, "field 'txtResort'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    // The layout's img_avatar must be a CircleImageView, not a plain ImageView, or this type check
    // fails.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.imgCloseInfo = Utils.findRequiredViewAsType(source, R.id.btn_detail_close, "field 'imgCloseInfo'", ImageView.class);
    target.imgOpenInfo = Utils.findRequiredViewAsType(source, R.id.btn_detail_open, "field 'imgOpenInfo'", ImageView.class);
    target.layoutOpeningHoursWrapper = Utils.findRequiredViewAsType(source, R.id.layout_opening_hours_wrapper, "field 'layoutOpeningHoursWrapper'", LinearLayout.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
    target.layoutOpeningHours = Utils.findRequiredViewAsType(source, R.id.layout_opening_hours, "field 'layoutOpeningHours'", LinearLayout.class);
    target.layoutOpeningHoursSecond = Utils.findRequiredViewAsType(source, R.id.layout_opening_hours_second, "field 'layoutOpeningHoursSecond'", LinearLayout.class);
    target.txtOpeningHours = Utils.findRequiredViewAsType(source, R.id.txt_opening_hours_title, "field 'txtOpeningHours'", TextView.class);
    target.txtOpeningHoursSecond = Utils.findRequiredViewAsType(source, R.id.txt_opening_hours_second_title, "field 'txtOpeningHoursSecond'", TextView.class);
    target.layoutOpeningHoursTop = Utils.findRequiredViewAsType(source, R.id.layout_opening_hours_top, "field 'layoutOpeningHoursTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding no longer references the
    // view.
    this.target = null;

    // Nulls exactly the fourteen fields set in the constructor; a field added to one list must
    // also be added to the other.
    target.txtName = null;
    target.txtResort = null;
    target.txtPhone = null;
    target.txtEmail = null;
    target.imgAvatar = null;
    target.imgCloseInfo = null;
    target.imgOpenInfo = null;
    target.layoutOpeningHoursWrapper = null;
    target.layoutEmail = null;
    target.layoutOpeningHours = null;
    target.layoutOpeningHoursSecond = null;
    target.txtOpeningHours = null;
    target.txtOpeningHoursSecond = null;
    target.layoutOpeningHoursTop = null;
  }
}
