/*
 * Loads a journey by id and draws its cities on a map as a fixed route that cannot be moved.
 * onRestoreState reads the journey id, the tour id and a flag from the saved bundle, then starts a
 * cached journey load. One subscription delivers the journey to the view; a second subscribes to
 * the map only after that load, so onMapReady can read journey. onMapReady turns the cities into
 * waypoints, widens the inherited bounds, rebuilds routePoints, and zooms the camera to the bounds
 * once the map has loaded.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.location.Location;
import android.os.Bundle;

import com.directions.route.Route;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.City;
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.RoutePoint;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseMapPresenter;
import cz.alrenex.nevdama.mvp.view.IRouteView;
import cz.alrenex.nevdama.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoutePresenter extends BaseMapPresenter<IRouteView> {

    public static final String TAG = "cz.alrenex.nevdama.mvp.presenter.RoutePresenter";

    @Inject
    IDatabaseInteractor databaseInteractor;

    int journeyId;
    Journey journey;
    String tourId;

    /**
     * Location updates are ignored; the route depends only on the stored journey.
     */
    @Override
    public final void onLocationChanged(Location location) {
    }

    public RoutePresenter() {
        App.getComponent().inject(this);
        App.trackScreen("SCREEN_JOURNEY");
    }

    @Override
    public final void onSave(Bundle state) {
        super.onSave(state);
        state.putInt("journey_id", journeyId);
        state.putString("tourId", tourId);
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
        journeyId = savedState.getInt("journey_id");
        tourId = savedState.getString("tourId");
        // mapInitialized is read from the "isWayThere" key, is false when the bundle lacks it, and
        // is passed on to the view in showJourney.
        mapInitialized = savedState.getBoolean("isWayThere");

        // cache() lets the delivery subscription and delaySubscription below share one database
        // load instead of running it twice, and setJourney runs before either of them sees the
        // item.
        Observable<Journey> journeys = databaseInteractor.loadJourney(journeyId)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::setJourney)
                .cache();
        add(journeys
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(this::showJourney,
                        RoutePresenter::showJourneyError), Throwable::printStackTrace));
        // onMapReady dereferences journey, so the maps are taken once the load above has stored it.
        createMapObservable()
                .delaySubscription(journeys)
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(this::onMapReady,
                        RoutePresenter::showJourneyError), Throwable::printStackTrace);
    }


    private void setJourney(Journey journey) {
        this.journey = journey;
    }

    private void showJourney(IRouteView view, Journey journey) {
        // Shows the stored journey field together with tourId and the restored mapInitialized
        // flag.
        view.showRoute(this.journey, tourId, mapInitialized);
    }

    private static void showJourneyError(IRouteView view, Throwable error) {
        error.printStackTrace();
    }

    /**
     * Stores the map and builds one LatLng per city, in order, widening the inherited min and max
     * latitude and longitude through expandBounds; bounds is then built from those extremes. With
     * no cities, waypoints stays empty and bounds uses whatever extremes the base class holds.
     */
    public void onMapReady(IRouteView view, GoogleMap map) {
        this.map = map;
        List<LatLng> waypoints = new ArrayList<>();
        if (!ArrayUtils.isEmpty(journey.getCities())) {
            for (City city : journey.getCities()) {
                waypoints.add(new LatLng(city.getLatitude(), city.getLongitude()));
                expandBounds(city.getLatitude(), city.getLongitude());
            }
        }
        bounds = new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude));

        Route route = new Route();
        route.addPoints(waypoints);

        // Points replace the earlier contents of routePoints, so a new map delivery adds no copies.
        routePoints.clear();
        for (LatLng point : waypoints) {
            routePoints.add(new RoutePoint(point.latitude, point.longitude));
        }

        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setZoomControlsEnabled(false);
        // Toolbar, zoom controls and all gestures are turned off, so the user cannot move the
        // camera away from the bounds view.
        this.map.getUiSettings().setAllGesturesEnabled(false);

        // The camera moves only once the map has loaded, with 70 pixels of padding;
        // newLatLngBounds needs the map's size, which is known by then.
        this.map.setOnMapLoadedCallback(() -> zoomToBounds(70));
        // Passes the built route to the views emitted by viewObservable.
        viewObservable().subscribe((view1) -> showRoute(route, view1));
    }

    private void zoomToBounds(int padding) {
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    private static void showRoute(Route result, IRouteView view) {
        view.showRoute(result);
    }
}
