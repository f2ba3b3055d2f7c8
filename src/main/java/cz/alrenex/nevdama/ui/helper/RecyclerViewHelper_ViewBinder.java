/*
 * Casts the target to RecyclerViewHelper and returns a binding that fills its three view fields
 * from the source view.
 */
package cz.alrenex.nevdama.ui.helper;

import android.view.View;

import butterknife.Unbinder;

public final class RecyclerViewHelper_ViewBinder {
  public final Unbinder bind(Object target, View source) {
    return new RecyclerViewHelper_ViewBinding<>((RecyclerViewHelper) target, source);
  }
}
