/*
 * Loads a ski resort by id and then, for that resort, loads its weather list and its webcam list.
 * Each result is cached through deliverLatestCache, so a view attached later still receives it.
 * onRestoreState reads the id and the public flag from the saved bundle and starts one or two
 * resort streams. Every resort they emit goes through applyNullFilter, which stores it in the
 * resort field and starts a weather load and a webcam load. The weather, webcams and resort fields
 * keep the last values, and the show methods read those fields rather than the delivered
 * arguments.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.WebcamEntity;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IResortView;

import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import nucleus.presenter.delivery.Delivery;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.schedulers.Schedulers;

public class ResortPresenter extends BaseRxPresenter<IResortView> {

    public static final String TAG = HotelPresenter.class.getName();

    /** Both sources of the resort reload its weather and webcams; one thread keeps each replacement of the stored rows whole. */
    private static final Scheduler STORE = Schedulers.from(Executors.newSingleThreadExecutor());

    @Inject
    IDatabaseInteractor databaseInteractor;

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    IDataInteractor dataInteractor;

    /**
     * resortId and isPublic are filled in onRestoreState and written back by onSave under the same
     * keys that newArguments uses.
     */
    int resortId;
    boolean isPublic;
    Skiresort resort;
    List<WeatherEntity> weather;
    List<WebcamEntity> webcams;

    /**
     * Builds the bundle that onRestoreState reads; the keys "is_public" and "resort_id" must match
     * the ones read there and written in onSave.
     */
    public static Bundle newArguments(int resortId, boolean isPublic) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_public", isPublic);
        bundle.putInt("resort_id", resortId);
        return bundle;
    }

    public ResortPresenter() {
        App.getComponent().inject(this);
        App.trackScreen("SCREEN_RESORT");
    }

    @Override
    public final void onSave(Bundle state) {
        super.onSave(state);

        state.putBoolean("is_public", isPublic);
        state.putInt("resort_id", resortId);
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
        isPublic = savedState.getBoolean("is_public");
        resortId = savedState.getInt("resort_id");

        // For a public resort the API fetch runs as well as the local load, so a resort can arrive
        // twice, and each arrival starts its own weather and webcam loads.
        if (isPublic) {
            applyNullFilter(apiInteractor.fetchSkiresort(resortId));
        }

        applyNullFilter(databaseInteractor.loadSkiresort(resortId));
    }

    /**
     * Subscribes to a resort stream on the io scheduler. For each resort it starts the weather
     * load, stores the resort, then starts the webcam load, all before delivery. Stream errors are
     * only printed.
     */
    private void applyNullFilter(Observable<Skiresort> observable) {
        add(observable
                .doOnNext(this::loadWeather)
                .doOnNext(this::setResort)
                .doOnNext(this::loadWebcams)
                .compose(deliverLatestCache())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::deliverResort, Throwable::printStackTrace));
    }

    private void loadWeather(Skiresort resort) {
        String weatherUrl = resort.getWeatherUrl();
        // The single true value is moved onto STORE before flatMap, so the weather fetch starts on
        // that one thread. setWeather runs before delivery, so showWeather reads the list just
        // stored.
        add(Observable.just(true)
                .subscribeOn(STORE)
                .flatMap((rootForced) -> fetchWeather(weatherUrl, rootForced))
                .doOnNext((Action1<List>) this::setWeather)
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(this::showWeather, ResortPresenter::showWeatherError), Throwable::printStackTrace));
    }

    private void setResort(Skiresort resort) {
        this.resort = resort;
    }

    /**
     * Same shape as loadWeather: latitude and longitude are read from the resort now, and the
     * fetch starts on STORE.
     */
    private void loadWebcams(Skiresort resort) {
        float lat = resort.getLatitude();
        float lng = resort.getLongitude();
        add(Observable.just(true)
                .subscribeOn(STORE)
                .flatMap((rootForced) -> fetchWebcams(lat, lng, rootForced))
                .doOnNext((Action1<List>) this::setWebcams)
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(this::showWebcams, ResortPresenter::showWebcamsError), Throwable::printStackTrace));
    }

    /**
     * Delivery.split calls showResort when the delivery carries a resort and showResortError when
     * it carries an error; the casts select the Action2 overloads.
     */
    private void deliverResort(Delivery delivery) {
        delivery.split((Action2<IResortView, Skiresort>) this::showResort,
                (Action2<IResortView, Throwable>) ResortPresenter::showResortError);
    }

    /**
     * Shows the resort field rather than the delivered argument; setResort has already set it
     * earlier in the same chain.
     */
    private void showResort(IResortView view, Skiresort resort) {
        view.showSkiresort(this.resort);
    }

    private static void showResortError(IResortView view, Throwable error) {
        error.printStackTrace();
    }

    private Observable<List<WeatherEntity>> fetchWeather(String url, Boolean rootForced) {
        // rootForced is unused; loadWeatherData gets the weather URL, the current resortId and the
        // constant 1.
        return dataInteractor.loadWeatherData(url, resortId, 1);
    }

    private void setWeather(List data) {
        weather = data;
    }

    /**
     * Shows the weather field set by setWeather, not the delivered list.
     */
    private void showWeather(IResortView view, List list) {
        view.showWeather(weather);
    }

    private static void showWeatherError(IResortView view, Throwable error) {
        error.printStackTrace();
    }

    private Observable<List<WebcamEntity>> fetchWebcams(float lat, float lng, Boolean rootForced) {
        return dataInteractor.loadWebcamData(lat, lng, resortId);
    }

    private void setWebcams(List data) {
        webcams = data;
    }

    private void showWebcams(IResortView view, List list) {
        view.showWebcams(webcams);
    }

    private static void showWebcamsError(IResortView view, Throwable error) {
        error.printStackTrace();
    }
}
