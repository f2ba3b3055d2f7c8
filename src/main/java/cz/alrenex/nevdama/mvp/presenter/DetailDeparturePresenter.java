/*
 * Presents the return journey of one tour. restoreState reads the tour id saved by onSave and
 * loads the tour on an IO thread. setTour keeps it in the tour field, and the view's showDeparture
 * receives it on the main thread; load errors are only printed.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IDetailDepartureView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailDeparturePresenter extends BaseRxPresenter<IDetailDepartureView> {
    public static final String TAG = DetailDeparturePresenter.class.getName();

    /**
     * Written by restoreState from the saved "tour_id" and persisted again by onSave, so it
     * survives each save and restore cycle.
     */
    String tourId;

    Tour tour;

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    IDatabaseInteractor databaseInteractor;

    public DetailDeparturePresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.trackScreen("SCREEN_WAYBACK");
    }

    @Override
    public final void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putString("tour_id", tourId);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        tourId = savedInstanceState.getString("tour_id");

        // setTour runs in doOnNext before the cached delivery, so the field already holds the tour
        // when the view receives it; the last argument to subscribe is the subscription's own
        // error handler.
        add(databaseInteractor.loadTour(tourId)
            .subscribeOn(Schedulers.io())
            .doOnNext(tour -> setTour(tour))
            .compose(deliverLatestCache())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(split(DetailDeparturePresenter::showTour, DetailDeparturePresenter::handleError), Throwable::printStackTrace)
        );
    }

    private void setTour(Tour tour) {
        this.tour = tour;
    }

    private static void showTour(IDetailDepartureView view, Tour tour) {
        view.showDeparture(tour);
    }

    private static void handleError(IDetailDepartureView view, Throwable error) {
        error.printStackTrace();
    }
}
