/*
 * Presenter that holds one Country and a tour id from its arguments and shows that country on the
 * view without loading anything. restoreState reads both values from the bundle, onSave writes
 * them back under the same "key_" names, and attachView pushes the stored country to the view.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.ICountryView;

import javax.inject.Inject;

import rx.functions.Action1;

public class CountryPresenter extends BaseRxPresenter<ICountryView> {

    public static final String className = "cz.alrenex.nevdama.mvp.presenter.CountryPresenter";
    @Inject
    IDatabaseInteractor databaseInteractor;
    public String tourId;
    public Country country;

    public CountryPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        App.trackScreen("SCREEN_COUNTRY");
    }

    /**
     * Uses the "key_" prefixed names, which differ from ContactsPresenter's keys; onSave and
     * restoreState must use the same ones.
     */
    public static Bundle createArguments(String tourId, Country country) {
        Bundle args = new Bundle();
        args.putParcelable("key_country", country);
        args.putString("key_tour_id", tourId);
        return args;
    }

    @Override
    public final void onSave(Bundle state) {
        super.onSave(state);
        state.putString("key_tour_id", tourId);
        state.putParcelable("key_country", country);
    }

    /**
     * Calls super first so the view is registered before viewObservable is read. The country shown
     * can be null if the bundle carried none.
     */
    @Override
    public final void attachView(ICountryView view) {
        super.attachView(view);

        viewObservable()
                .subscribe((Action1<ICountryView>) view1
                        -> showCountry(view1));
    }

    private void showCountry(ICountryView view) {
        view.showCountry(country);
    }

    /**
     * getParcelable returns null when key_country is missing, and tourId likewise defaults to
     * null.
     */
    @Override
    public final void restoreState(Bundle state) {
        country = state.getParcelable("key_country");
        tourId = state.getString("key_tour_id", null);
    }

}
