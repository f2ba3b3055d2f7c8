/*
 * Connects the contact bar to onContactClick when the layout has one, and removes that listener
 * again on unbind.
 */
package cz.alrenex.nevdama.ui.activity.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class BaseFragmentActivity_ViewBinding<T extends BaseFragmentActivity> implements Unbinder {
  protected T target;

  private View contactBarView;

  public BaseFragmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The optional lookup returns null instead of failing when the layout has no contact bar; the
    // text names the method in error messages.
    view = Utils.findOptionalViewAsType(source, R.id.btn_contactbar, "method 'onContactClick'", View.class);
    if (view != null) {
      contactBarView = view;
      // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
      // double tap opens contacts once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onContactClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The contact bar is optional, so there may be no listener to detach.
    if (contactBarView != null) {
      contactBarView.setOnClickListener(null);
      contactBarView = null;
    }
  }
}
