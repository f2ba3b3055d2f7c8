/*
 * Drives a Nucleus PresenterLifecycleDelegate from a fragment's Navi events. Create restores the
 * presenter, save-instance-state stores it, resume attaches the fragment as its view, pause drops
 * the view and destroy ends it. Every subscription is bound through fragment.lifecycleExtension,
 * which must already be set when this constructor runs.
 */
package cz.alrenex.nevdama.ui.fragment.base;

import android.os.Bundle;

import com.trello.navi.Event;
import com.trello.navi.rx.RxNavi;

import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;

import nucleus.factory.ReflectionPresenterFactory;
import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;


public class FragmentNucleusExtension<P extends Presenter> {

  public static final String className = "cz.alrenex.nevdama.ui.fragment.base.FragmentNucleusExtension";

  /**
   * Package-visible so BaseNucleusFragment can read the presenter from it.
   */
  PresenterLifecycleDelegate<P> delegate;

  public FragmentNucleusExtension(BaseFragment fragment) {

    //noinspection unchecked
    this.delegate = new PresenterLifecycleDelegate<P>(
            ReflectionPresenterFactory.fromViewClass(fragment.getClass()));

    RxNavi.observe(fragment, Event.CREATE)
            .compose(fragment.lifecycleExtension.bindToLifecycle())
            .subscribe(event -> restorePresenter(fragment, event));

    RxNavi.observe(fragment, Event.SAVE_INSTANCE_STATE)
            .compose(fragment.lifecycleExtension.bindToLifecycle())
            .subscribe(this::savePresenter);

    RxNavi.observe(fragment, Event.RESUME)
            .compose(fragment.lifecycleExtension.bindToLifecycle())
            .subscribe(event -> attachView(fragment, event));

    RxNavi.observe(fragment, Event.PAUSE)
            .compose(fragment.lifecycleExtension.bindToLifecycle())
            .subscribe(this::detachView);

    RxNavi.observe(fragment, Event.DESTROY)
            .compose(fragment.lifecycleExtension.bindToLifecycle())
            .subscribe(event -> destroyPresenter(fragment, event));
  }

  /**
   * A saved Bundle restores presenter state from the presenter_state entry written by
   * savePresenter. On a fresh create the Bundle is null, and a BaseRxPresenter instead reads the
   * fragment arguments, which the BaseFragment constructor keeps non-null.
   */
  private void restorePresenter(BaseFragment fragment, Bundle event) {

    if (event != null) {
      delegate.onRestoreInstanceState(event.getBundle("presenter_state"));
    }
    if (delegate.getPresenter() instanceof BaseRxPresenter && event == null) {
      ((BaseRxPresenter) delegate.getPresenter()).restoreState(fragment.getArguments());

    }
  }

  private void savePresenter(Bundle event) {
    event.putBundle("presenter_state", delegate.onSaveInstanceState());
  }

  private void attachView(BaseFragment fragment, Void event) {
    delegate.onResume(fragment);
  }

  private void detachView(Void event) {
    delegate.onDropView();
  }

  private void destroyPresenter(BaseFragment fragment, Void event) {
    // Passes true, so the presenter is destroyed for good, only when the activity is not changing
    // configuration; a rotation passes false.
    delegate.onDestroy(!fragment.getActivity().isChangingConfigurations());
  }
}
