/*
 * Gives a fragment access to its host BaseFragmentActivity for the toolbar title, back navigation
 * and shared action bar setup.
 */
package cz.alrenex.nevdama.ui.fragment.base;

import android.support.v7.app.ActionBar;
import android.widget.TextView;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;

public class FragmentDelegate {

  final IBaseFragment host;

  public FragmentDelegate(IBaseFragment host) {
    this.host = host;
  }

  public final BaseFragmentActivity getActivity() {
    return (BaseFragmentActivity) host.getActivity();
  }

  final void setTitle(String title) {
    // Blanks the activity's own title and writes into the custom toolbar_title view, which must be
    // in the activity layout.
    getActivity().setTitle("");
    ((TextView)getActivity().findViewById(R.id.toolbar_title)).setText(title);
  }

  public final void goBack() {
    // Pops the fragment manager's back stack when it has entries; otherwise it finishes the
    // activity.
    if (host.getFragmentManager().getBackStackEntryCount() > 0) {
      host.getFragmentManager().popBackStack();
    } else {
      getActivity().finish();
    }
  }

  protected static void applyActionBar(ActionBar actionBar) {
    if(actionBar != null) {
      actionBar.show();
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }
  }
}
