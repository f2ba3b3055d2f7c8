/*
 * Shows one tour, identified by a string id, either straight from the tour DAO or after a refresh.
 * onRestoreState reads the id and the refresh flag and marks the tour active in preferences;
 * onTakeView then chooses the path. With refreshOnLoad set and no load running, it takes the first
 * item of the data interactor's tour load, stores it, then reads the tour from the DAO, keeping
 * progress visible until delivery. Otherwise it only reads from the DAO. Both paths cache the
 * latest result for a view attached later.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.ITourView;

import javax.inject.Inject;

import nucleus.presenter.delivery.Delivery;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.schedulers.Schedulers;

public class TourPresenter extends BaseRxPresenter<ITourView> {

    public static final String TAG = "cz.alrenex.nevdama.mvp.presenter.TourPresenter";

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    IDatabaseInteractor databaseInteractor;

    @Inject
    TourDao tourDao;

    @Inject
    ISharedPreferencesInteractor preferencesInteractor;

    @Inject
    IDataInteractor dataInteractor;

    String tourId;
    Tour tour;
    /**
     * refreshOnLoad is read with a false default, and onSave stores only tour_id. loading is set
     * when a refresh starts and is not cleared in this class.
     */
    boolean refreshOnLoad;
    boolean loading;

    public static Bundle newArguments(String tourId, boolean refreshOnLoad) {
        Bundle bundle = new Bundle();
        bundle.putString("tour_id", tourId);
        bundle.putBoolean("refresh_data_on_load", refreshOnLoad);
        return bundle;
    }

    /**
     * onRestoreState here does not read user_id; refresh is fixed to false, so the DAO path is
     * taken.
     */
    public static Bundle newArgumentsForUser(String tourId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("tour_id", tourId);
        bundle.putString("user_id", userId);
        bundle.putBoolean("refresh_data_on_load", false);
        return bundle;
    }

    public TourPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void onSave(Bundle state) {
        super.onSave(state);
        state.putString("tour_id", tourId);
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
        tourId = savedState.getString("tour_id");
        refreshOnLoad = savedState.getBoolean("refresh_data_on_load", false);

        // The tour is marked active on every restore, before any view is taken.
        preferencesInteractor.setActiveTour(tourId);
    }

    @Override
    public final void onTakeView(ITourView view) {
        super.onTakeView(view);

        // Example: the first view with refresh_data_on_load true sets loading and starts the
        // refresh. A second onTakeView finds loading true and goes to the DAO branch, adding
        // another subscription.
        if (refreshOnLoad && !loading) {
            loading = true;
            view.setProgressVisible(true);
            // first() keeps only the first tour from the load. A failure is printed and replaced
            // by a null tour, so storeTour may store null. flatMap then reads the tour from the
            // DAO whatever the load returned.
            add(dataInteractor.loadTourData(tourId)
                    .first()
                    .subscribeOn(Schedulers.newThread())
                    .onErrorResumeNext(TourPresenter::loadTourFailed)
                    .doOnNext((Action1<Tour>) this::storeTour)
                    .flatMap(this::fetchTour)
                    .subscribeOn(Schedulers.newThread())
                    .compose(deliverLatestCache())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TourPresenter::deliverTour, TourPresenter::hideProgressOnError));
        } else {
            add(tourDao.findByNevdamaId(tourId)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(this::storeTourData)
                    .compose(deliverLatestCache())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(split(TourPresenter::showTour,
                            TourPresenter::showTourError), Throwable::printStackTrace));
        }
    }

    /**
     * Turns a failed load into a single null tour, so the chain still goes on to the DAO read.
     */
    private static Observable<Tour> loadTourFailed(Throwable e) {
        e.printStackTrace();
        return Observable.just((Tour) null);
    }

    private void storeTour(Tour tour) {
        this.tour = tour;
    }

    private Observable<Tour> fetchTour(Tour data) {
        return tourDao.findByNevdamaId(tourId);
    }

    /**
     * Splits a delivery into the status display or the error printout; the casts select the
     * Action2 overloads.
     */
    private static void deliverTour(Delivery delivery) {
        delivery.split((Action2<ITourView, Tour>) TourPresenter::showTourStatus,
                (Action2<ITourView, Throwable>) TourPresenter::showTourStatusError);
    }

    /**
     * Hides the progress indicator before showing the tour, which ends the indicator for the
     * refresh path.
     */
    private static void showTourStatus(ITourView view, Tour data) {
        view.setProgressVisible(false);
        view.showTourAt(data, data.getTourStatus());
    }

    /**
     * Only prints the error; the view is not touched.
     */
    private static void hideProgressOnError(Throwable error) {
        error.printStackTrace();
    }

    private static void showTourStatusError(ITourView view, Throwable e) {
        e.printStackTrace();
    }

    /**
     * Same effect as storeTour; the DAO-only path uses it.
     */
    private void storeTourData(Tour data) {
        tour = data;
    }

    private static void showTour(ITourView view, Tour data) {
        view.showTourAt(data, data.getTourStatus());
    }

    private static void showTourError(ITourView view, Throwable error) {
        error.printStackTrace();
    }
}
