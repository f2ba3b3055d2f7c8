/*
 * Presents the hotel of one tour together with its sections. restoreState loads the tour by the
 * saved id and pairs it with section items built from the hotel's sections. It then stores the
 * tour and passes both to the view's showHotel on the main thread.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;
import android.util.Pair;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.SectionViewItem;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IHotelView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.schedulers.Schedulers;

public class HotelPresenter extends BaseRxPresenter<IHotelView> {
    public static final String TAG = HotelPresenter.class.getName();
    public Tour tour;

    @Inject
    IDatabaseInteractor databaseInteractor;

    public String tourId;

    /**
     * Uses the key "tour_id", the same key that onSave writes and restoreState reads.
     */
    public static Bundle createArguments(final String tourId) {
        Bundle arguments = new Bundle();
        arguments.putString("tour_id", tourId);
        return arguments;
    }


    public HotelPresenter() {
        App.getComponent().inject(this);
        App.trackScreen("SCREEN_HOTEL");
    }

    @Override
    public final void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putString("tour_id", tourId);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        tourId = savedInstanceState.getString("tour_id");

        // subscribeOn applies to the whole chain wherever it is placed, so loadTour and
        // loadSections both run on the IO thread.
        this.add(databaseInteractor.loadTour(tourId)
            .flatMap(tour -> loadSections(tour))
            .subscribeOn(Schedulers.io())
            .doOnNext((Action1<Pair<Tour, List<SectionViewItem>>>) pair -> setTour(pair))
            .compose(deliverLatestCache())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(split((Action2<IHotelView, Pair<Tour, List<SectionViewItem>>>) HotelPresenter::showTourDetails,
                HotelPresenter::handleError), Throwable::printStackTrace)
        );
    }

    /**
     * A null tour, hotel or section list gives a pair with a null list rather than an error, so
     * showHotel must accept a null second value; otherwise the sections are converted once, here.
     */
    private static Observable<Pair<Tour, List<SectionViewItem>>> loadSections(Tour tour) {
        if (tour == null || tour.getHotel() == null || tour.getHotel().getSections() == null) {
            return Observable.just(new Pair(tour, null));
        }
        return Observable.just(new Pair(tour, SectionViewItem.createSectionViewItems(tour.getHotel().getSections())));
    }

    private void setTour(final Pair<Tour, List<SectionViewItem>> pair) {
        this.tour = pair.first;
    }

    private static void showTourDetails(IHotelView view, final Pair<Tour, List<SectionViewItem>> pair) {
        view.showHotel(pair.first, pair.second);
    }

    private static void handleError(IHotelView view, Throwable error) {
        error.printStackTrace();
    }
}
