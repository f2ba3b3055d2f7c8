/*
 * Presents the destination of one tour: its ski resorts, a weather forecast and a fixed map of the
 * hotel and its points of interest. restoreState starts two streams. One loads the tour, stores
 * it, launches a separate weather load and trims the ski resorts before showing the resort. The
 * other waits, through afterTour, until the tour is stored and then draws the map. fetchWeather,
 * showMap and getPois all read the shared tour field.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Poi;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseMapPresenter;
import cz.alrenex.nevdama.mvp.view.IDetailResortView;
import cz.alrenex.nevdama.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DetailResortPresenter extends BaseMapPresenter<IDetailResortView> {
    public static final String TAG = DetailResortPresenter.class.getName();

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    IDatabaseInteractor databaseInteractor;

    public String tourId;

    @Inject
    IDataInteractor dataInteractor;

    /**
     * Last weather list received; showWeather reads this field instead of its own argument, which
     * is the same list.
     */
    List<WeatherEntity> weatherEntities;

    public DetailResortPresenter() {
        App.getComponent().inject(this);
        App.trackScreen("SCREEN_RUNNING");
    }

    @Override
    public final void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putString("tour_id", tourId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        tourId = savedInstanceState.getString("tour_id");

        // showMap reads this.tour.getHotel(), so the map waits until setTour has set the tour
        // field.
        add(createMapObservable()
                .compose(afterTour())
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(this::showMap, DetailResortPresenter::handleWeatherError), Throwable::printStackTrace));

        // For each tour, setTour stores it first, so loadWeather can read the stored hotel id, and
        // then loadSkiResorts trims the resorts; the chain runs on a new thread until it is
        // observed on the main thread.
        add(databaseInteractor.loadTour(tourId)
                .subscribeOn(Schedulers.newThread())
                .doOnNext(tour -> setTour(tour))
                .doOnNext(tour -> loadWeather(tour))
                .flatMap(DetailResortPresenter::loadSkiResorts)
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(this::showTour, DetailResortPresenter::handleTourError), Throwable::printStackTrace)
        );
    }

    private void setTour(Tour tour) {
        this.tour = tour;
        tourSet();
    }

    /**
     * Adds a separate subscription, so the weather arrives independently of the tour and a weather
     * failure does not stop the resort from showing; the boolean from just only triggers the
     * fetch.
     */
    private void loadWeather(final Tour tour) {
        String url = tour.getWeatherUrl();
        add(Observable.just(true)
            .subscribeOn(Schedulers.newThread())
            .flatMap(b -> fetchWeather(url, b))
            .doOnNext((Action1<List<WeatherEntity>>) wList -> setWeatherEntities(wList))
            .compose(deliverLatestCache())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(split(this::showWeather, DetailResortPresenter::handleWeatherError), Throwable::printStackTrace))
        ;
    }


    /**
     * Keeps only the ski resorts of the tour's destination that have a name
     */
    private static Observable<Tour> loadSkiResorts(final Tour tour) {
        // Example: resorts named A, null and B become the list A, B, which replaces the
        // destination's list in place; then the same tour object is emitted once.
        return Observable.from(tour.getHotel().getDestination().getSkiResorts())
            .filter(DetailResortPresenter::hasName)
            .toList()
            .doOnNext((Action1<List<Skiresort>>) skiresorts -> assignSkiResorts(tour, skiresorts))
            .flatMap(skiResorts -> wrapTour(tour, skiResorts))
            ;
    }

    private static Boolean hasName(Skiresort r) {
        return r.getName() != null;
    }

    private static void assignSkiResorts(Tour tour, List<Skiresort> collect) {
        tour.getHotel().getDestination().setSkiResorts(collect);
    }

    private static Observable<Tour> wrapTour(Tour tour, List<Skiresort> skiResorts) {
        return Observable.just(tour);
    }

    /**
     * Shows this.tour, which is the object the stream emitted, so the view gets the trimmed ski
     * resort list.
     */
    private void showTour(IDetailResortView view, Tour tour) {
        view.showResort(this.tour);
    }

    private static void handleTourError(IDetailResortView view, Throwable error) {
        error.printStackTrace();
    }

    @Override
    public final void onLocationChanged(Location location) {

    }


    /**
     * Loads the weather data for the tour's hotel
     */
    private Observable<List<WeatherEntity>> fetchWeather(final String url, Boolean b) {
        // Reads the hotel id from the tour field, so setTour must have run; the boolean argument
        // is not used.
        return dataInteractor.loadWeatherData(
            url,
            tour.getHotelId(),
            2);
    }

    private void setWeatherEntities(List<WeatherEntity> wList) {
        weatherEntities = wList;
    }

    private void showWeather(IDetailResortView view, List<WeatherEntity> domainModel) {
        view.showWeather(weatherEntities);
    }

    private static void handleWeatherError(IDetailResortView view, Throwable error) {
        error.printStackTrace();
    }

    public final ArrayList<Poi> getPois() {
        // The cast requires the destination to hold an ArrayList; any other List implementation
        // throws ClassCastException here.
        return (ArrayList<Poi>) tour.getHotel().getDestination().getPois();
    }

    /**
     * Turning off the toolbar, zoom controls and all gestures keeps the map fixed, so the camera
     * position set below is the only view the user gets.
     */
    private void showMap(IDetailResortView view, GoogleMap map) {
        this.map = map;
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setZoomControlsEnabled(false);
        this.map.getUiSettings().setAllGesturesEnabled(false);

        List<Poi> poiList = tour.getHotel().getDestination().getPois();
        LatLngBounds.Builder boundingBox = new LatLngBounds.Builder();
        LatLng location = new LatLng(tour.getHotel().getLatitude(), tour.getHotel().getLongitude());
        MarkerOptions hotelMarker = new MarkerOptions();
        // MarkerOptions setters return the same object, so hotelMarker and positionedHotelMarker
        // are one instance and the added marker carries the icon and anchor.
        MarkerOptions positionedHotelMarker = hotelMarker.position(location);
        positionedHotelMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_hotel));
        // An anchor of 0.5, 0.5 centres the icon on the coordinate.
        positionedHotelMarker.anchor(0.5f, 0.5f);
        this.map.addMarker(hotelMarker);
        boundingBox.include(location);
        if (poiList != null) {
            for (Poi poi : poiList) {
                LatLng poiLocation = new LatLng(poi.getLatitude().floatValue(), poi.getLongitude().floatValue());
                boundingBox.include(poiLocation);

                MarkerOptions poiMarker = new MarkerOptions();
                MarkerOptions positionedPoiMarker = poiMarker.position(poiLocation);
                positionedPoiMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin));
                positionedPoiMarker.anchor(0.5f, 0.5f);
                this.map.addMarker(poiMarker);
            }
        }

        // The camera moves only in the map-loaded callback because newLatLngBounds needs the map's
        // laid-out size. Without POIs the camera only centres on the hotel.
        if (ArrayUtils.isEmpty(poiList)) {
            this.map.setOnMapLoadedCallback(() -> moveCamera(location));
        } else {
            this.map.setOnMapLoadedCallback(() -> fitBounds(boundingBox));
            this.map.setOnMarkerClickListener(marker -> onMarkerClick(marker));
        }
    }

    private void moveCamera(LatLng location) {
        map.moveCamera(CameraUpdateFactory.newLatLng(location));
    }

    private void fitBounds(LatLngBounds.Builder boundingBox) {
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundingBox.build(), 50));
    }

    /**
     * Returning true consumes the tap, so the default info window and camera move do not happen.
     */
    private static boolean onMarkerClick(Marker marker) {
        return true;
    }
}
