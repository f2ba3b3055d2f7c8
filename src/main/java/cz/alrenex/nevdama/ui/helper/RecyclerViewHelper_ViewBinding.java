/*
 * Looks up the list, progress and empty views of a RecyclerViewHelper by their platform ids and
 * stores them in its fields; unbind clears the fields again.
 */
package cz.alrenex.nevdama.ui.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecyclerViewHelper_ViewBinding<T extends RecyclerViewHelper> implements Unbinder {
  protected T target;

  public RecyclerViewHelper_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name goes into the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredView(source, android.R.id.progress, "field 'progressView'");
    target.emptyLayout = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'emptyLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressView = null;
    target.emptyLayout = null;
  }
}
