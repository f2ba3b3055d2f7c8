package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Looks up the continue button, assigns it to the fragment and routes its clicks to
 * onContinueClick.
 */
public class ChangeUserFragment_ViewBinding<T extends ChangeUserFragment> implements Unbinder {
  protected T target;

  private View viewContinue;

  public ChangeUserFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is required, so binding fails if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClick'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    // The listener is debounced: repeated taps within the same frame are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a() {
        target.onContinueClick();
      }
    });
  }
}
