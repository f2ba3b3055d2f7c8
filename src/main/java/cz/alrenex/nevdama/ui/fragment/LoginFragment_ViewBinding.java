/*
 * Assigns LoginFragment's annotated fields from the inflated layout and wires the privacy-policy
 * text to onPrivacyPolicyClick; unbind reverses both. Each lookup throws with the field or method
 * name if the layout lacks the id, so renaming an id in the layout needs the same change here.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View privacyPolicyView;

  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btnContinue'", Button.class);
    target.txtWrongCode = Utils.findRequiredViewAsType(source, R.id.txt_wrong_code, "field 'txtWrongCode'", TextView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    target.txtInsertCode = Utils.findRequiredViewAsType(source, R.id.txt_insert_code, "field 'txtInsertCode'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_insert_code_description, "field 'txtDescription'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "method 'onPrivacyPolicyClick'");
    privacyPolicyView = view;
    // The debouncing listener ignores a repeat click that arrives while an earlier one is still
    // being handled, so a double tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPassword = null;
    target.btnContinue = null;
    target.txtWrongCode = null;
    target.imgDetail = null;
    target.txtInsertCode = null;
    target.txtDescription = null;
    target.layoutMain = null;

    // Removing the listener drops its reference to the fragment held through target.
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
