package cz.alrenex.nevdama.ui.activity.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class BaseFragmentActivity_ViewBinding<T extends BaseFragmentActivity> implements Unbinder {
  protected T target;

  private View contactBarView;

  public BaseFragmentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The contact bar may be missing. Then nothing is stored and no listener is attached.
    view = finder.a(source, R.id.btn_contactbar);
    if (view != null) {
      contactBarView = view;
      // Debounced, so a rapid second tap does not open contacts twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void a() {
          target.onContactClick();
        }
      });
    }
  }
}
