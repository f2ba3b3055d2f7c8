/*
 * Presenter showing contact details for a tour and a country. The arguments or saved state carry
 * tour_id and country_id. restoreState loads the tour, keeps it in a field, then looks up the
 * country by country_id and caches the latest result for the view. When the lookup emits null,
 * showCountry uses the country of the tour's hotel destination instead, and passes the tour and
 * the country to the view.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.db.dao.CountryDao;
import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IContactsView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactsPresenter extends BaseRxPresenter<IContactsView> {

    public static final String className = "cz.alrenex.nevdama.mvp.presenter.ContactsPresenter";
    @Inject
    IDatabaseInteractor databaseInteractor;
    public String tourId;
    /**
     * Becomes 0 when the bundle has no country_id entry, and the lookup still runs with that
     * value.
     */
    int countryId;
    Tour tour;
    public Country country;
    @Inject
    CountryDao countryDao;


    public ContactsPresenter() {
        App.getComponent().inject(this);
    }

    /**
     * Records the screen each time a presenter instance is created, not each time a view attaches.
     */
    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        App.trackScreen("SCREEN_CONTACT");
    }

    /**
     * These keys must match the ones in onSave and restoreState.
     */
    public static Bundle createArguments(String tourId, int countryId) {
        Bundle args = new Bundle();
        args.putString("tour_id", tourId);
        args.putInt("country_id", countryId);
        return args;
    }

    /**
     * Writes the fields back under the same keys, so a later restoreState can rebuild the screen
     * from the saved bundle.
     */
    @Override
    public final void onSave(Bundle state) {
        super.onSave(state);
        state.putString("tour_id", tourId);
        state.putInt("country_id", countryId);
    }


    @Override
    public final void restoreState(Bundle state) {
        tourId = state.getString("tour_id");
        countryId = state.getInt("country_id", 0);

        // doOnNext must run before flatMap so that tour is already set when showCountry needs it
        // for the fallback.
        add(
                databaseInteractor.loadTour(tourId)
                        .subscribeOn(Schedulers.io())
                        .doOnNext(tour -> setTour(tour))
                        .flatMap((Tour tour) -> loadCountry(tour))
                        .compose(deliverLatestCache())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                split(
                                        (view, country) -> showCountry(view, country),
                                        (view, throwable) -> logCountryError(view, throwable)),
                                Throwable::printStackTrace));
    }

    private void setTour(Tour tour) {
        this.tour = tour;
    }

    /**
     * The tour argument only fits flatMap's signature; the query depends only on countryId.
     */
    private Observable<Country> loadCountry(Tour tour) {
        return countryDao.findById(countryId);
    }


    /**
     * A null country falls back to the tour's hotel destination country, and the chosen value is
     * kept in the public country field.
     */
    private void showCountry(IContactsView view, Country country) {
        this.country = country == null ? tour.getHotel().getDestination().getCountryDetail() : country;

        view.showContact(tour, this.country);
    }

    /**
     * The view is not changed on error; only the trace is printed.
     */
    private static void logCountryError(IContactsView view, Throwable throwable) {
        throwable.printStackTrace();
    }

}
