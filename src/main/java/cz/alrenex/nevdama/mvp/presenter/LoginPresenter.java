/*
 * Drives the login screen. The login button is enabled only while the email field is non-empty.
 * Each login click reads the current email text, lowercases it and loads that tour through
 * dataInteractor, and the result or error reaches the view through viewObservable. Construction
 * injects the fields, subscribes to the "news" topic and registers the Firebase token when one
 * exists. restoreState stores the saved tour id and a refresh flag, and attachView uses them to
 * start a load on its own at most once.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.db.dao.HotelDao;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.request.DeviceRequest;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.ILoginView;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BaseRxPresenter<ILoginView> {

	public static final String TAG = LoginPresenter.class.getName();

	@Inject
	IApiInteractor apiInteractor;

	@Inject
	TourDao tourDao;

	@Inject
	HotelDao hotelDao;

	@Inject
	public ISharedPreferencesInteractor sharedPreferencesInteractor;

	@Inject
	Application application;

	@Inject
	IDataInteractor dataInteractor;

	@Inject
	IPushInteractor pushInteractor;

	/**
	 * Tour id read back in restoreState; attachView loads it automatically when refreshOnLoad is
	 * set.
	 */
	String tourId;

	boolean refreshOnLoad;
	/**
	 * Guards the automatic load so it runs at most once per presenter, even if the view is
	 * attached again.
	 */
	boolean dataLoaded;


	@Override
	public final void attachView(ILoginView view) {
		super.attachView(view);

		// The same observable feeds the button-enable stream and is read again on each click.
		Observable<CharSequence> observable = view.emailTextChanges();

		// Maps every text change to a flag: "" gives false and "a" gives true, so the button
		// follows whether the field is empty; untilDetach ends this stream when the view detaches.
		observable
				.flatMap(LoginPresenter::nonEmptyObservable)
				.compose(nullFilterTransformer())
				.compose(untilDetach())
				.subscribe(view::setLoginEnabled);

		// Each click subscribes anew to the text observable and takes only its first item, so one
		// click yields one email string; "User@Mail" becomes "user@mail" before loadTour runs on
		// the main thread.
		view.loginClicks()
				.flatMap(v -> sequenceFromTrigger(observable, v))
				.map(LoginPresenter::toLowerText)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::loadTour);

		// Only applies when restoreState has already set refreshOnLoad from the saved bundle.
		if (refreshOnLoad && !dataLoaded) {
			dataLoaded = true;
			loadTour(tourId);
		}

	}

	public LoginPresenter() {
		App.getComponent().inject(this);
		// The token can be null when Firebase has not issued one yet, and registration is then
		// skipped. A success result is ignored and a failure is only printed.
		String token = FirebaseInstanceId.getInstance().getToken();
		FirebaseMessaging.getInstance().subscribeToTopic("news");
		if(token != null) {
			pushInteractor.registerDevice(new DeviceRequest(token))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::hideProgress, this::hideProgressOnError);
		}
	}

	private void hideProgress(Object o) {

	}

	private void hideProgressOnError(Throwable throwable) {
		throwable.printStackTrace();
	}

	@Override
	public final void restoreState(Bundle savedState) {

		// getString returns null for a missing key, and the refresh flag falls back to false.
		tourId = savedState.getString("tour_id");
		refreshOnLoad = savedState.getBoolean("refresh_data_on_load", false);
		// The active tour in shared preferences is overwritten even when tourId is null.
		sharedPreferencesInteractor.setActiveTour(tourId);
	}

	private static Observable<Boolean> nonEmptyObservable(CharSequence charSequence) {
		return Observable.just(charSequence.length() != 0);
	}

	private static Observable<CharSequence> sequenceFromTrigger(Observable<CharSequence> charSequenceObservable, Void v) {
		return charSequenceObservable.first();
	}

	private static String toLowerText(CharSequence cs) {
		return cs.toString().toLowerCase();
	}

	public void loadTour(String tourId) {

		// The load runs on a new thread and goes through nullFilterTransformer before
		// subscribeWithProgress routes each item to onTourLoaded and any error to handleLoadError.
		subscribeWithProgress(
				dataInteractor.loadTourData(tourId)
						.subscribeOn(Schedulers.newThread())
						.compose(nullFilterTransformer()),
				this::onTourLoaded,
				this::handleLoadError);
	}

	private void onTourLoaded(Tour tour) {
		viewObservable().subscribe(view -> {
			showTour(tour, view);
		});
	}

	private static void showTour(Tour tour, ILoginView view) {
		// The second argument is true only when the loaded tour carries a user id.
		view.showLoginResult(tour.getId(), tour.getUserId() != null);
	}

	private static void clearFields(ILoginView view) {
		view.clearFields();
	}

	private static void showNetworkError(ILoginView view) {
		view.showError(R.string.error_network);
	}

	private static void showGeneralError(ILoginView view) {
		view.showError(R.string.error_general);
	}

	/**
	 * HTTP 404 or 500 clears the input fields and returns, and other HTTP codes show nothing. An
	 * IOException, including UnknownHostException as its subclass, shows the network error. Any
	 * other error shows the general error and prints its stack trace.
	 */
	private void handleLoadError(Throwable throwable) {
		if (throwable instanceof HttpException) {
			HttpException error = ((HttpException) throwable);
			if (error.code() == 404 || error.code() == 500) {
				viewObservable().subscribe(LoginPresenter::clearFields);
				return;
			}
			new StringBuilder("error code ").append(error.code());
		} else if (throwable instanceof IOException || throwable instanceof UnknownHostException) {
			viewObservable().subscribe(LoginPresenter::showNetworkError);
		} else {
			viewObservable().subscribe(LoginPresenter::showGeneralError);
			throwable.printStackTrace();
		}
	}
}
