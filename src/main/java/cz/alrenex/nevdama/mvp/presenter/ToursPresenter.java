package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.db.dao.DestinationDao;
import cz.alrenex.nevdama.db.dao.HotelDao;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IToursView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the list of stored tours. A swiped tour is only selected (the view offers an
 * undo, which clears the selection); it is removed from the database when the next tour is swiped
 * or the view is dropped while it is still selected.
 */
public class ToursPresenter extends BaseRxPresenter<IToursView> {

    public static final String TAG = ToursPresenter.class.getName();

    @Inject
    TourDao tourDao;

    @Inject
    HotelDao hotelDao;

    @Inject
    DestinationDao destinationDao;

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    IDatabaseInteractor databaseInteractor;

    @Inject
    ISharedPreferencesInteractor sharedPreferencesInteractor;

    /**
     * The swiped tour waiting for removal and its list position, null and -1 when none.
     */
    public Tour selectedTour;
    public int selectedPosition = -1;

    public ToursPresenter() {
        App.getComponent().inject(this);
    }

    /**
     * The list follows the tours table, each tour with its hotel and relations.
     */
    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        add(tourDao.findAll()
                .switchMap(this::loadTourDetails)
                .subscribeOn(Schedulers.io())
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(ToursPresenter::showTours, ToursPresenter::logError), Throwable::printStackTrace));
    }

    private Observable<List<Tour>> loadTourDetails(List<Tour> tours) {
        return Observable.from(tours)
                .concatMap(tour -> databaseInteractor.loadTour(tour.getId()).first())
                .toList();
    }

    private static void showTours(IToursView view, List<Tour> tours) {
        view.showTours(tours);
    }

    private static void logError(IToursView view, Throwable error) {
        error.printStackTrace();
    }

    @Override
    protected final void onDropView() {
        removeSelectedTour();
        super.onDropView();
    }

    /**
     * Opens the tour from the stored data.
     */
    public final void selectTour(Tour tour) {
        viewObservable().subscribe(view -> view.openTour(tour.getId(), false));
    }

    /**
     * Keeps the swiped tour for the undo and removes the one swiped before it.
     */
    public final void setSelectedTour(int position, Tour tour) {
        removeSelectedTour();
        selectedPosition = position;
        selectedTour = tour;
        viewObservable().subscribe(IToursView::showEmptyState);
    }

    private void removeSelectedTour() {
        if (selectedTour != null) {
            add(databaseInteractor.removeTour(selectedTour.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(removed -> viewObservable().subscribe(IToursView::hideEmptyState), Throwable::printStackTrace));
            selectedPosition = -1;
            selectedTour = null;
        }
    }
}
