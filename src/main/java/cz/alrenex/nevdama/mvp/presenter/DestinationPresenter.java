/*
 * Loads one destination by id, saves it to the local database, keeps it in a field and shows it
 * with its weather, and lets the user switch a snow alert for it on or off. restoreState starts
 * the work: it reads the id and runs the fetch chain. The chain's side steps set the destination
 * field before weather is requested, because fetchWeather and showDestination read that field
 * rather than their arguments. toggleSnowAlert reloads the destination from the database by
 * destinationId, updates the stored preference ids and re-registers the device for push. Weather
 * results land in weatherEntities, which showWeather sends to the view.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.request.DeviceRequest;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IDestinationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for a single destination. Its only saved state is the destination id, stored under
 * "destination_id". createArguments, onSave and restoreState must all use that same
 * key.
 */
public class DestinationPresenter extends BaseRxPresenter<IDestinationView> {

    public static final String TAG = "cz.alrenex.nevdama.mvp.presenter.DestinationPresenter";

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    IDataInteractor dataInteractor;

    @Inject
    IDatabaseInteractor databaseInteractor;

    @Inject
    ISharedPreferencesInteractor sharedPreferencesInteractor;

    @Inject
    IPushInteractor pushInteractor;

    /**
     * Set only in restoreState; toggleSnowAlert and the pinned flag in showDestination read it, so
     * both rely on restoreState having run.
     */
    int destinationId;

    /**
     * Assigned in the fetch chain before requestWeather runs; fetchWeather calls
     * destination.getId(), so weather loading needs this field set first.
     */
    public Destination destination;
    /**
     * Latest weather list; showWeather sends this field to the view, not the value it is handed.
     */
    List<WeatherEntity> weatherEntities;

    public DestinationPresenter() {
        // Fills the @Inject fields from the app component; restoreState and toggleSnowAlert use
        // those interactors, so this must happen before them.
        App.getComponent().inject(this);
        App.trackScreen("SCREEN_DESTINATION");
    }

    @Override
    public final void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putInt("destination_id", destinationId);
    }

    public static Bundle createArguments(int destinationId) {
        Bundle args = new Bundle();
        args.putInt("destination_id", destinationId);
        return args;
    }

    @Override
    public final void restoreState(Bundle savedState) {
        // Bundle.getInt returns 0 when the key is absent, so a bundle without "destination_id"
        // fetches destination 0.
        destinationId = savedState.getInt("destination_id");
        // Order matters: the destination is saved and assigned to the field before requestWeather,
        // whose fetchWeather reads the field. The flatMap then trims the ski resort list and
        // re-emits the same destination, which reaches the view through split; errors go to
        // logError.
        add(
                apiInteractor.fetchDestination(destinationId)
                        .subscribeOn(Schedulers.newThread())
                        .doOnNext(this::saveDestination)
                        .doOnNext(this::setDestination)
                        .doOnNext(this::requestWeather)
                        .flatMap(DestinationPresenter::toSkiResortObservable)
                        .compose(deliverLatestCache())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(split(this::showDestination,
                                DestinationPresenter::logError),
                                Throwable::printStackTrace));
    }

    private void saveDestination(Destination destination) {
        databaseInteractor.saveDestination(destination);
    }

    private void setDestination(Destination destination) {
        this.destination = destination;
    }

    private void requestWeather(Destination destination) {
        loadWeather(destination.getWeatherUrl());
    }

    /**
     * Emits the same destination object once, after replacing its ski resort list with the
     * filtered one; names ["A", null, "B"] leave ["A", "B"]. An all-unnamed list still emits,
     * because toList emits an empty list.
     */
    private static Observable<Destination> toSkiResortObservable(Destination destination) {
        // keeps only ski resorts that have a name
        return Observable.from(destination.getSkiResorts())
                .filter(DestinationPresenter::hasName)
                .toList()
                .doOnNext(destination::setSkiResorts)
                .flatMap(skiResorts -> destinationObservable(destination, skiResorts));
    }

    private static Boolean hasName(Skiresort skiresort) {
        return skiresort.getName() != null;
    }

    /**
     * The skiResorts argument is not read; the list already reached the destination through
     * setSkiResorts.
     */
    private static Observable<Destination> destinationObservable(Destination destination, List<Skiresort> skiResorts) {
        return Observable.just(destination);
    }

    /**
     * Reads the destination field, not the argument. The flag is true when the stored destination ids
     * contain this destination's id as a string, for example "42".
     */
    private void showDestination(IDestinationView view, Destination destination) {
        view.showDestination(this.destination, sharedPreferencesInteractor.getDestinationIds().contains(String.valueOf(this.destinationId)));

        // This starts another weather load for the same URL, beside the one requestWeather started
        // in the fetch chain; each load adds its own subscription.
        if (this.destination.getWeatherUrl() != null) {
            loadWeather(this.destination.getWeatherUrl());
        }
    }

    private static void logError(IDestinationView view, Throwable error) {
        error.printStackTrace();
    }

    public final void toggleSnowAlert(boolean pinned) {
        // Takes only the first stored emission, so later database emissions cannot flip the alert
        // again; an empty source makes first() fail and the error is only printed.
        add(databaseInteractor
                .loadDestination(destinationId)
                .first()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(destination -> {
                    updateSnowAlert(pinned, destination);
                }, Throwable::printStackTrace));
    }

    private void loadWeather(String weatherUrl) {
        // just(true) only starts the work on a new thread; its value reaches fetchWeather, which
        // ignores it. Each call adds a new subscription.
        add(Observable.just(true)
                .subscribeOn(Schedulers.newThread())
                .flatMap(aBoolean -> fetchWeather(weatherUrl, aBoolean))
                .doOnNext(this::setWeatherEntities)
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(this::showWeather,
                        DestinationPresenter::showError),
                        Throwable::printStackTrace));
    }

    private Observable<List<WeatherEntity>> fetchWeather(String weatherUrl, Boolean aBoolean) {
        // Takes the id from the destination field, not from an argument, so the field must be set
        // before this runs.
        return dataInteractor.loadWeatherData(weatherUrl, destination.getId(), 3);
    }

    private void setWeatherEntities(List<WeatherEntity> weatherEntities) {
        this.weatherEntities = weatherEntities;
    }

    private void showWeather(IDestinationView view, List<WeatherEntity> weatherEntities) {
        view.showWeather(this.weatherEntities);
    }

    private static void showError(IDestinationView view, Throwable error) {
        error.printStackTrace();
    }

    /**
     * Pinning and unpinning write different preference entries. Both branches then re-register the
     * device with every stored ski resort id.
     */
    private void updateSnowAlert(boolean pinned, Destination destination) {
        if (pinned) {
            App.trackButtonClick("ADD_DESTINATION_SNOW_ALERT");
            sharedPreferencesInteractor.addSkiresortIds(destination.getSkiresortSet());
            sharedPreferencesInteractor.addDestinationId(String.valueOf(destination.getId()));
        } else {
            App.trackButtonClick("REMOVE_DESTINATION_SNOW_ALERT");
            sharedPreferencesInteractor.removeSkiresortIds(destination.getSkiresortSet());
            sharedPreferencesInteractor.removeDestinationId(String.valueOf(destination.getId()));
        }
        // Preferences are already changed at this point; with no push token the device is simply
        // not re-registered.
        String instanceId = FirebaseInstanceId.getInstance().getToken();
        if (instanceId != null) {
            ArrayList<String> skiresortIds = new ArrayList<>();
            // Sends every stored ski resort id, not only this destination's, so the server gets
            // the full current set.
            skiresortIds.addAll(sharedPreferencesInteractor.getSkiresortIds());
            DeviceRequest deviceRequest = new DeviceRequest(instanceId, skiresortIds);
            pushInteractor.registerDevice(deviceRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> hideProgress(o), Throwable::printStackTrace);
        }
    }

    private void hideProgress(Object o) {
    }
}
