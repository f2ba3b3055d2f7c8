/*
 * Looks up the continue button in the given view, stores it on the fragment and routes its clicks
 * to onContinueClick. unbind clears both again and may run only once.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ChooseUserFragment_ViewBinding<T extends ChooseUserFragment> implements Unbinder {
  protected T target;

  private View viewContinue;

  public ChooseUserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    // The debouncing listener forwards the click to the fragment's continue handler, so quick
    // repeated taps do not each trigger a choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is kept in a local copy, so its fields can still be nulled after the binding
    // drops its own reference.
    this.target = null;

    target.btnContinue = null;

    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
