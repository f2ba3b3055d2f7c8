/*
 * Abstract base for the app's fragments that wires RxLifecycle, ButterKnife binding and Icepick
 * state through helper objects created in field initializers. When the view is created it sets the
 * host activity's contact bar visibility, once the activity exists it configures the toolbar, and
 * on each resume it sets the toolbar title. The lifecycle extension field comes before the
 * ButterKnife extension because that extension's constructor composes with
 * fragment.lifecycleExtension. Field initializers run in textual order, so swapping the two would
 * hand it null. Subclasses supply the layout, title text and toolbar setup, and the toolbar title,
 * back navigation and the fragment manager for progress dialogs go through the FragmentDelegate.
 */
package cz.alrenex.nevdama.ui.fragment.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.navi.component.support.NaviFragment;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.FragmentEvent;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;
import cz.alrenex.nevdama.ui.fragment.dialog.ProgressDialogFragment;
import cz.alrenex.nevdama.utils.LayoutUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import icepick.Icepick;
import icepick.State;

import rx.Observable;

public abstract class BaseFragment extends NaviFragment implements LifecycleProvider<FragmentEvent>, IBaseView, IBaseFragment {

  public static String className = "cz.alrenex.nevdama.ui.fragment.base.BaseFragment";

  /**
   * Restored in onCreate and saved in onSaveInstanceState via Icepick; when it is false,
   * onActivityCreated skips configureToolbar entirely.
   */
  @State
  protected boolean hasActionBar;

  protected final FragmentLifecycleExtension lifecycleExtension =
          new FragmentLifecycleExtension(this);

  private final FragmentButterKnifeExtension butterKnifeExtension =
          new FragmentButterKnifeExtension(this);

  @Override
  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    return lifecycleExtension.bindToLifecycle();
  }

  @Override
  public final Observable<FragmentEvent> lifecycle() {
    return lifecycleExtension.lifecycle();
  }

  @Override
  public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
    return lifecycleExtension.bindUntilEvent(event);
  }

  /**
   * Wraps this fragment as its host and supplies the activity toolbar title, back navigation and
   * the fragment manager in which progress dialogs are looked up.
   */
  protected FragmentDelegate delegate = new FragmentDelegate(this);

  /**
   * Guarantees a non-null arguments Bundle, which FragmentNucleusExtension later hands to a
   * BaseRxPresenter on a fresh create; setArguments is allowed here because the fragment is not
   * yet attached.
   */
  public BaseFragment() {
    if (getArguments() == null) {
      setArguments(new Bundle());
    }
    setHasOptionsMenu(true);
    hasActionBar = true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Icepick.restoreInstanceState(this, savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  /**
   * Subclasses override this to name the layout that onCreateView passes to LayoutUtils.inflate;
   * the default returns 0.
   */
  protected int getLayoutResId() {
    return 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
          savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The contact bar belongs to the host activity's layout, so each fragment resets its
    // visibility from isContactBarVisible when its view is created; activities without that view
    // are skipped.
    View contactBar = getActivity().findViewById(R.id.btn_contactbar);
    if(contactBar != null) {

      if (!isContactBarVisible()) {
        contactBar.setVisibility(View.GONE);
      } else {
        contactBar.setVisibility(View.VISIBLE);
      }
    }
    return LayoutUtils.inflate(container, getLayoutResId());
  }

  /**
   * Override this to return false and hide the activity's contact bar while this fragment's view
   * is being shown.
   */
  public boolean isContactBarVisible() {
    return true;
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Reads the support action bar and toolbar from the host through FragmentDelegate, which casts
    // it to BaseFragmentActivity, so the host must be one.
    if (hasActionBar) {
      configureToolbar(this.delegate.getActivity().getDelegate().getSupportActionBar(), this.delegate.getActivity().getToolbar());
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

 @Override
  public void onResume() {
    super.onResume();
   // getActivity is null while the fragment is detached; the title is written into the activity's
   // toolbar_title view.
   if (this.getActivity() != null) {
     setToolbarTitle(getTitleText());
   }
  }

  /**
   * Empty hook; subclasses can call applyActionBar for the shared show-with-up-button setup.
   */
  protected void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
  }

  protected abstract String getTitleText();

  @Override
  public boolean isBackPressHandled() {
    return false;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Closes the soft keyboard from whichever child view holds focus, so it does not stay open
    // after the fragment leaves the foreground.
    hideKeyboard();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Hands the destroyed fragment to the app's reference watcher, so a lingering reference to it
    // gets reported.
    App.getRefWatcher().watch(this);
  }

  protected static void applyActionBar(ActionBar actionBar) {
    FragmentDelegate.applyActionBar(actionBar);
  }

  public final void hideKeyboard() {
    if (this.getView() != null) {
      View focus = this.getView().findFocus();
      if (focus != null) {
        UiUtils.hideKeyboard(focus);
      }
    }
  }

  protected final void setToolbarTitle(String title) {
    delegate.setTitle(title);
  }

  public final void showProgress(boolean indeterminate, DialogInterface.OnDismissListener
          onDismissListener) {
    String message = getString(R.string.progress_msg_general);
    // only one progress dialog is shown at a time
    if ((DialogFragment) delegate.host.getFragmentManager().findFragmentByTag(ProgressDialogFragment.class.getName()) == null) {
      // The dialog tag is its class name, the same tag setProgressVisible(false) in
      // BaseNucleusFragment uses to find and dismiss it.
      ProgressDialogFragment fragment = ProgressDialogFragment.newInstance(message, indeterminate);
      fragment.dismissListener = onDismissListener;
      String name = ProgressDialogFragment.class.getName();
      fragment.show(delegate.host.getFragmentManager(), name);
    }
  }

  @Override
  public final void showMessage(int messageResource) {
    String message = getString(messageResource);

      Snackbar snackbar = null;
    // Without a view there is nothing to anchor the Snackbar to, so the message is dropped
    // silently.
    if(this.getView() != null){
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append(message);
      // The span covers the whole text with exclusive ends, e.g. a 12-character message gets
      // indices 0 to 12, so every character is drawn black.
      spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, message.length(), Spanned
              .SPAN_EXCLUSIVE_EXCLUSIVE);
      snackbar = Snackbar.make(this.getView(), spannableStringBuilder, Snackbar.LENGTH_LONG);
      snackbar.getView().setBackgroundResource(R.color.snackbar_background);
      snackbar.show();    }
    }
}
