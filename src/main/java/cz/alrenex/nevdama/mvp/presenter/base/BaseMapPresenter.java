package cz.alrenex.nevdama.mvp.presenter.base;

import android.location.Location;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import cz.alrenex.nevdama.domain.model.RoutePoint;
import cz.alrenex.nevdama.domain.model.StartStopRoutePoints;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.view.base.IBaseMapView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

/**
 * Base of the map presenters. It owns the GoogleMap handed over by the map fragment, the routes
 * found by the routing requests and the bounds that cover them. lastLocation is the end point of
 * every route requested from the user's position (origin).
 */
public class BaseMapPresenter<V extends IBaseMapView> extends BaseRxPresenter<V> {

    protected Tour tour;
    protected GoogleMap map;
    protected LatLng lastLocation;
    protected LatLng hotelLocation;
    protected LatLng origin;
    protected boolean routingNeeded;
    protected boolean mapInitialized;
    protected List<Route> routes = new ArrayList<>();
    protected ArrayList<RoutePoint> routePoints = new ArrayList<>();
    protected ArrayList<StartStopRoutePoints> startStopRoutePoints = new ArrayList<>();
    protected LatLngBounds bounds;
    protected float minLatitude = 90;
    protected float minLongitude = 180;
    protected float maxLatitude = -90;
    protected float maxLongitude = -180;

    private final BehaviorSubject<GoogleMap> maps = BehaviorSubject.create();

    private final BehaviorSubject<Tour> tours = BehaviorSubject.create();

    /**
     * Given to SupportMapFragment.getMapAsync by the fragment.
     */
    public OnMapReadyCallback mapReadyCallback = googleMap -> maps.onNext(googleMap);

    /**
     * Every route found is kept, the bounds grow to cover it and the view draws it.
     */
    protected RoutingListener routingListener = new RoutingListener() {
        @Override
        public void onRoutingFailure(RouteException e) {
            e.printStackTrace();
        }

        @Override
        public void onRoutingStart() {
        }

        @Override
        public void onRoutingSuccess(ArrayList<Route> result, int shortestRouteIndex) {
            routes.addAll(result);
            extendBoundsToRoutes();
            viewObservable().subscribe(view -> view.showRoutes(result));
        }

        @Override
        public void onRoutingCancelled() {
        }
    };

    private boolean mapObserved;

    /**
     * From the first view on, every map is handed to onMapReady, after the deliveries the
     * presenter set up in restoreState.
     */
    @Override
    public void attachView(V view) {
        super.attachView(view);
        if (!mapObserved) {
            mapObserved = true;
            add(createMapObservable()
                    .compose(deliverLatestCache())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(split(this::onMapReady, this::handleError), Throwable::printStackTrace));
        }
    }

    /**
     * Emits the map once the map fragment has it, and again for the map of a recreated fragment.
     */
    public Observable<GoogleMap> createMapObservable() {
        return maps.asObservable();
    }

    /**
     * Holds each map back until a tour is set (tourSet), whichever of the two comes first.
     */
    protected Observable.Transformer<GoogleMap, GoogleMap> afterTour() {
        return maps -> Observable.combineLatest(maps, tours.first(), (map, tour) -> map);
    }

    /**
     * Called once this.tour is set.
     */
    protected void tourSet() {
        tours.onNext(tour);
    }

    public void onMapReady(IBaseMapView view, GoogleMap googleMap) {
        map = googleMap;
        refreshRoutes();
    }

    public void handleError(IBaseMapView view, Throwable error) {
        error.printStackTrace();
    }

    /**
     * The user's position: the first fix, once the destination (lastLocation) is known, asks for
     * the route from there.
     */
    public void onLocationChanged(Location location) {
        origin = new LatLng(location.getLatitude(), location.getLongitude());
        if (lastLocation != null && !routingNeeded) {
            requestRoute(origin);
        }
    }

    /**
     * Asks for the driving route from origin to lastLocation. From then on the map shows that
     * route alone.
     */
    public void requestRoute(LatLng origin) {
        markRoutingNeeded();
        new Routing.Builder()
            .travelMode(AbstractRouting.TravelMode.DRIVING)
            .withListener(routingListener)
            .waypoints(origin, lastLocation)
            .key("YOUR_GOOGLE_MAPS_API_KEY")
            .build()
            .execute();
    }

    public void markRoutingNeeded() {
        routingNeeded = true;
    }

    /**
     * Asks the view to start the location updates again (after the permission was granted). Does
     * not need the map.
     */
    public void refreshMap() {
        viewObservable().subscribe(IBaseMapView::clearMap);
    }

    /**
     * Draws the routes found so far on the view again, after the current message, so a map set
     * right after this call already has them.
     */
    public void refreshRoutes() {
        if (!routes.isEmpty()) {
            viewObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view -> view.showRoutes(new ArrayList<>(routes)));
        }
    }

    public void extendBoundsToRoutes() {
        for (Route route : routes) {
            for (LatLng point : route.getPoints()) {
                expandBounds((float) point.latitude, (float) point.longitude);
            }
        }
        if (!routes.isEmpty()) {
            bounds = new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude));
        }
    }

    public void expandBounds(float latitude, float longitude) {
        minLatitude = Math.min(minLatitude, latitude);
        minLongitude = Math.min(minLongitude, longitude);
        maxLatitude = Math.max(maxLatitude, latitude);
        maxLongitude = Math.max(maxLongitude, longitude);
    }

    public GoogleMap getMap() {
        return map;
    }

    public LatLng getHotelLocation() {
        return hotelLocation;
    }

    public String getHotelName() {
        return tour.getHotelName();
    }

    public boolean isRoutingNeeded() {
        return routingNeeded;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public ArrayList<RoutePoint> getRoutePoints() {
        return routePoints;
    }

    /**
     * The end points of every route found, for MapGooglePresenter.createStartStopBundle.
     */
    public ArrayList<StartStopRoutePoints> getStartStopRoutePoints() {
        ArrayList<StartStopRoutePoints> pairs = new ArrayList<>();
        for (Route route : routes) {
            List<LatLng> points = route.getPoints();
            pairs.add(new StartStopRoutePoints(points.get(0), points.get(points.size() - 1)));
        }
        return pairs;
    }
}
