/*
 * Shows a finished tour with its saved rating, and sends a new rating when the view's back-click
 * stream emits. restoreState reads the tour id, loads the tour from the database into the tour
 * field and then loads its rating by tour id. attachView subscribes to back clicks on every
 * attach. When a network is available, sendRating posts the rating through the API, stores the
 * returned rate locally and attaches it to the tour before showRatingSent reads it back.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.db.dao.RateDao;
import cz.alrenex.nevdama.domain.model.Rate;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IDetailAfterView;
import cz.alrenex.nevdama.utils.NetworkUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailAfterPresenter extends BaseRxPresenter<IDetailAfterView> {

    public static final String TAG = "cz.alrenex.nevdama.mvp.presenter.DetailAfterPresenter";

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    IDatabaseInteractor databaseInteractor;

    @Inject
    RateDao rateDao;

    @Inject
    Application application;

    Tour tour;

    /**
     * The only state kept across restarts; getString returns null when "tour_id" is absent.
     */
    String tourId;

    public DetailAfterPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void attachView(IDetailAfterView view) {
        super.attachView(view);

        // Subscribed on each attach; untilDetach ends the subscription when the view detaches.
        subscribeToViewEvents(view);
    }

    @Override
    public final void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putString("tour_id", tourId);
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        App.trackScreen("SCREEN_AFTER");
    }

    @Override
    public final void restoreState(Bundle savedState) {
        tourId = savedState.getString("tour_id");

        add(
                databaseInteractor.loadTour(tourId)
                        .subscribeOn(Schedulers.io())
                        .doOnNext(this::setTour)
                        .flatMap(this::loadRate)
                        .compose(deliverLatestCache())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(split(this::showRate,
                                DetailAfterPresenter::logError),
                                Throwable::printStackTrace));
    }

    private void setTour(Tour tour) {
        this.tour = tour;
    }

    private Observable<Rate> loadRate(Tour tour) {
        // Reads the tour field, which setTour assigned just before in the same chain, so it is the
        // same tour as the argument.
        return rateDao.getByTourId(this.tour.getId());
    }

    private void showRate(IDetailAfterView view, Rate rate) {
        view.showTour(tour);
        // The tour is shown even when no rate is stored.
        if (rate != null) {
            view.showRate(rate);
        }
    }

    private static void logError(IDetailAfterView view, Throwable error) {
        error.printStackTrace();
    }

    private void subscribeToViewEvents(IDetailAfterView view) {
        view.backClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(untilDetach())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(nothing -> sendRating(view, nothing), error -> onSendRatingError(view, error));
    }

    private void sendRating(IDetailAfterView view, Void nothing) {
        if (NetworkUtils.isNetworkAvailable(application)) {
            App.trackButtonClick("SEND_RATING_BUTTON");
            // The cast drops the fraction, so a rating of 4.5 is sent as 4.
            int rating = (int) view.getRating();
            String comment = view.getComment();
            // Uses the tour already loaded, or else the first stored tour for tourId, keeping it
            // in the field so saveRate can use it.
            Observable<Tour> tourSource = tour != null ? Observable.just(tour)
                    : databaseInteractor.loadTour(tourId).take(1).doOnNext(this::setTour);

            // saveRate runs before onRateSent, so showRatingSent finds the new rate on the tour;
            // errors go to hideProgressOnError.
            subscribeWithProgress(tourSource.flatMap(loaded ->
                            apiInteractor.fetchRate(tourId, comment, rating, loaded.getUserId()))
                            .doOnNext(this::saveRate)
                            .subscribeOn(Schedulers.newThread())
                            .compose(untilDetach()),
                    this::onRateSent,
                    this::hideProgressOnError);
        } else {
            viewObservable()
                    .subscribe(DetailAfterPresenter::showNoInternet);
        }
    }

    private static void showNoInternet(IDetailAfterView view) {
        view.showMessage(R.string.error_no_internet);
    }

    private void onSendRatingError(IDetailAfterView view, Throwable error) {
        error.printStackTrace();
        // An error ends the back-click subscription, so this subscribes again to keep the button
        // working.
        subscribeToViewEvents(view);
    }

    private void saveRate(Rate rate) {
        // Links the rate to the tour, both on the rate and on the tour object, before storing it.
        rate.setTourId(tour.getId());

        tour.setRating(rate);
        rateDao.insert(rate);
    }

    private void onRateSent(Rate rate) {
        viewObservable()
                .subscribe(this::showRatingSent);
    }

    private void showRatingSent(IDetailAfterView view) {
        view.showRate(tour.getRating());
        view.showMessage(R.string.detail_after_sent);
    }

    private void hideProgressOnError(Throwable error) {
        error.printStackTrace();

        viewObservable()
                .subscribe(DetailAfterPresenter::showRatingFailed);
    }

    private static void showRatingFailed(IDetailAfterView view) {
        view.showFailure();
    }
}
