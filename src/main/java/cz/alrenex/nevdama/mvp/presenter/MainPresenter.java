/*
 * Picks the first screen from the stored tours. loadCounts zips the count of all tours with the
 * count of valid tours. handleCounts then opens one tour directly, shows the tour pages, or shows
 * the login pages, depending on those counts and the mode argument. attachView and restoreState
 * both call loadCounts, and restoreState also registers the Firebase token. All view calls wait on
 * viewObservable.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.util.Pair;

import com.google.firebase.iid.FirebaseInstanceId;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.request.DeviceRequest;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IMainView;
import cz.alrenex.nevdama.utils.NetworkUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BaseRxPresenter<IMainView> {

	public static final String TAG = MainPresenter.class.getName();

	@Inject
	TourDao tourDao;

	@Inject
	Application application;

	@Inject
	public ISharedPreferencesInteractor sharedPreferencesInteractor;

	@Inject
	IPushInteractor pushInteractor;

	/**
	 * Read from the "mode" argument with default 0. Only modes 0 and 3 can lead to tour content.
	 */
	private int mode;
	/**
	 * Makes the no-internet check in showStartState run at most once per presenter.
	 */
	private boolean networkErrorShown = false;

	@Override
	public final void attachView(IMainView view) {
		super.attachView(view);
		loadCounts();
	}

	public MainPresenter() {
		App.getComponent().inject(this);
	}

	/**
	 * The "mode" key must match the one read in restoreState.
	 */
	public static Bundle createArguments(int mode) {
		Bundle bundle = new Bundle();
		bundle.putInt("mode", mode);
		return bundle;
	}

	@Override
	public final void restoreState(Bundle savedState) {
		mode = savedState.getInt("mode", 0);
		String token = FirebaseInstanceId.getInstance().getToken();
		if(token != null) {
			pushInteractor.registerDevice(new DeviceRequest(token))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::hideProgress, Throwable::printStackTrace);
		}
		loadCounts();
	}

	private void hideProgress(Object o) {

	}

	private static Pair makeCountPair(Integer totalCount, Integer validCount) {
		return new Pair<>(totalCount, validCount);
	}

	private void loadCounts() {
		// first() takes the first pair of counts and stops, so later database changes do not
		// repeat the decision.
		Observable.zip(tourDao.countTours(), tourDao.countValidTours(), MainPresenter::makeCountPair)
				.first()
				.subscribeOn(Schedulers.trampoline())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::handleCounts);
	}

	private void handleCounts(Pair<Integer, Integer> counts) {
		int totalCount = counts.first;
		int validCount = counts.second;
		// Mode 0, total 3, valid 1 opens the single active tour. Mode 0, total 1, valid 0 opens
		// the first of all tours. Mode 0, total 3, valid 0 or valid 2 shows the tour pages. Mode 3
		// with any tours always shows the tour pages. Zero tours, or any other mode, shows the
		// start state.
		if (totalCount > 0 && (mode == 0 || mode == 3)) {
			if (validCount <= 1 && (validCount != 0 || totalCount <= 1) && mode != 3) {
				Observable<Tour> tourObservable;
				// Each branch takes element 0 of the list the DAO returns, and an empty list would
				// throw.
				if (validCount == 0) {
					tourObservable = tourDao.findAll()
							.map(MainPresenter::firstUpcomingTour);
				} else {
					tourObservable = tourDao.findAllActive()
							.map(MainPresenter::firstPastTour);
				}
				// Zipping with viewObservable holds the tour until a view is available, and
				// first() opens it only once.
				Observable
						.zip(tourObservable, viewObservable(), MainPresenter::pairTourWithView)
						.first()
						.subscribeOn(Schedulers.trampoline())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(MainPresenter::showTourInfo);
			} else {
				viewObservable().subscribe(MainPresenter::showContent);
			}
		} else {
			viewObservable().subscribe(this::showStartState);
		}
	}

	private static void showContent(IMainView view) {
		view.showTourPages();
	}


	private static Tour firstUpcomingTour(List<Tour> tours) {
		return tours.get(0);
	}

	private static Tour firstPastTour(List<Tour> tours) {
		return tours.get(0);
	}

	private static Pair pairTourWithView(Tour t, IMainView v) {
		return new Pair<>(t, v);
	}

	private static void showTourInfo(Pair<Tour, IMainView> pair) {
		Tour tour = pair.first;
		DateTime now = DateTime.now();
		// A refresh is due when the last update is more than an hour old: a last update at 10:00
		// gives 11:00, which is before a current time of 11:30, so refreshDue is true.
		boolean refreshDue = new DateTime(tour.getLastUpdate()).plusHours(1).isBefore(now);
		pair.second.openTour(pair.first.getId(), refreshDue, tour.getUserId() != null);
	}

	private void showStartState(IMainView view) {
		view.showLoginPages();
		view.showLogout();
		if (!networkErrorShown) {
			networkErrorShown = true;
			// The check runs only on the first call, so later start states stay silent even if
			// still offline.
			if (!NetworkUtils.isNetworkAvailable(application)) {
				view.showError(R.string.error_no_internet);
			}
		}
	}
}
