/*
 * Minimal fragment surface that FragmentDelegate works with: the host activity, the fragment
 * manager and a back-press flag.
 */
package cz.alrenex.nevdama.ui.fragment.base;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public interface IBaseFragment {
  FragmentActivity getActivity();

  FragmentManager getFragmentManager();

  boolean isBackPressHandled();
}
