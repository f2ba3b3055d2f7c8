package cz.alrenex.nevdama.mvp.presenter.base;

import android.os.Bundle;

import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;

import nucleus.presenter.RxPresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

/**
 * Base of the presenters. The fragment arguments arrive through restoreState (only when there is
 * no saved state), and every taken view is handed to attachView.
 */
public class BaseRxPresenter<V> extends RxPresenter<V> {

    /**
     * Called by FragmentNucleusExtension with the fragment arguments. Presenters override this or
     * onRestoreState.
     */
    public void restoreState(Bundle state) {
        onRestoreState(state);
    }

    public void onRestoreState(Bundle state) {
    }

    @Override
    protected void onTakeView(V view) {
        super.onTakeView(view);
        attachView(view);
    }

    public void attachView(V view) {
    }

    /**
     * The current view, or the next one taken if none is attached, once.
     */
    public Observable<V> viewObservable() {
        return view().filter(view -> view != null).take(1);
    }

    public <T> Observable.Transformer<T, T> nullFilterTransformer() {
        return observable -> observable.filter(item -> item != null);
    }

    /**
     * Ends the stream when the view is dropped.
     */
    public <T> Observable.Transformer<T, T> untilDetach() {
        return observable -> observable.takeUntil(view().filter(view -> view == null));
    }

    /**
     * Shows the progress dialog (dismissing it cancels the work), delivers on the main thread and
     * hides the progress when the work ends.
     */
    public <T> void subscribeWithProgress(Observable<T> observable, Action1<T> onNext, Action1<Throwable> onError) {
        SerialSubscription subscription = new SerialSubscription();
        viewObservable().subscribe(view -> ((IShowProgressView) view).showProgress(dialog -> subscription.unsubscribe()));
        subscription.set(observable
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideProgress)
                .subscribe(onNext, onError));
        add(subscription);
    }

    private void hideProgress() {
        viewObservable().subscribe(view -> ((IShowProgressView) view).setProgressVisible(false));
    }
}
