package cz.alrenex.nevdama.ui.helper;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class RecyclerViewHelper_ViewBinding<T extends RecyclerViewHelper> implements Unbinder {
  protected T target;

  /**
   * Fills recyclerView, progressView and emptyLayout from the list, progress and empty ids.
   * progressView is looked up without a class because its field is a plain View.
   */
  public RecyclerViewHelper_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.a(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.progressView = finder.a(source, android.R.id.progress, "field 'progressView'");
    target.emptyLayout = finder.a(source, android.R.id.empty, "field 'emptyLayout'", FrameLayout.class);
  }
}
