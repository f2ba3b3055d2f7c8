/*
 * Shows routes on a Google map. restoreState reads plain route points and start/stop pairs from
 * the arguments. Plain points are drawn as one route through showRoute once a map is delivered.
 * Each start/stop pair starts an asynchronous driving-route request whose result goes to the
 * inherited routingListener. The map, the bounds and the min/max coordinates are shared with
 * BaseMapPresenter.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.Routing;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import cz.alrenex.nevdama.domain.model.RoutePoint;
import cz.alrenex.nevdama.domain.model.StartStopRoutePoints;
import cz.alrenex.nevdama.mvp.presenter.base.BaseMapPresenter;
import cz.alrenex.nevdama.mvp.view.IMapGoogleView;
import cz.alrenex.nevdama.mvp.view.base.IBaseMapView;
import cz.alrenex.nevdama.utils.ArrayUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class MapGooglePresenter extends BaseMapPresenter<IMapGoogleView> {

	public static final String TAG = MapGooglePresenter.class.getName();

	Route route;

	/**
	 * The key must match the one read in restoreState.
	 */
	public static Bundle newArguments(ArrayList<RoutePoint> routePoints) {
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("routePoints", routePoints);
		return bundle;
	}

	/**
	 * The key must match the "startStopPoints" read in restoreState.
	 */
	public static Bundle createStartStopBundle(ArrayList<StartStopRoutePoints> startStopRoutePoints) {
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("startStopPoints", startStopRoutePoints);
		return bundle;
	}

	@Override
	public final void restoreState(Bundle savedState) {
		routePoints = savedState.getParcelableArrayList("routePoints");
		startStopRoutePoints = savedState.getParcelableArrayList("startStopPoints");

		routingNeeded = false;

		// Subscribes only when route points exist. A delivered view/map pair goes to showRoute and
		// an error pair goes to handleError.
		if (!ArrayUtils.isEmpty(routePoints)) {
			createMapObservable()
					.compose(deliverLatestCache())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(split(this::showRoute, this::handleError), Throwable::printStackTrace);
		}

		if (!ArrayUtils.isEmpty(startStopRoutePoints)) {
			// Sends one routing request per pair, and execute() starts it; results arrive later
			// through routingListener.
			for (StartStopRoutePoints i : startStopRoutePoints) {
				Routing.Builder builder = new Routing.Builder();
				builder.travelMode(AbstractRouting.TravelMode.DRIVING);
				builder.withListener(routingListener);
				Routing.Builder waypointBuilder = builder.waypoints(i.getStart(), i.getEnd());
				waypointBuilder.key("YOUR_GOOGLE_API_KEY");
				waypointBuilder.build().execute();
			}
		}
	}

	private void animateCameraToBounds(int padding) {
		map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
	}

	/**
	 * Adds the points to the route in list order and widens the min/max coordinates with each one.
	 * Those corners then become the bounds. Moving the camera waits for the map-loaded callback
	 * because bounds-based camera updates need the map's layout size. The padding is 50 pixels.
	 */
	public void showRoute(IMapGoogleView view, GoogleMap googleMap) {
		if (routePoints != null) {
			route = new Route();
			for (RoutePoint i : routePoints) {
				route.getPoints().add(new LatLng(i.getLatitude(), i.getLongitude()));
				expandBounds((float) i.getLatitude(), (float) i.getLongitude());
			}

			bounds = new LatLngBounds(
					new LatLng(minLatitude, minLongitude),
					new LatLng(maxLatitude, maxLongitude));

			map = googleMap;
			map.getUiSettings().setMapToolbarEnabled(false);
			map.getUiSettings().setZoomControlsEnabled(false);
			map.getUiSettings().setAllGesturesEnabled(true);
			map.setOnMapLoadedCallback(() -> zoomToBounds(50));

			viewObservable().subscribe(this::drawRoute);
		}
	}

	private void zoomToBounds(int padding) {
		map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
	}

	private void drawRoute(IMapGoogleView view) {
		view.showRoute(route);
	}

	/**
	 * Sets the same map options as showRoute, then extends the bounds to the routes so the camera
	 * move queued for map load covers them.
	 */
	@Override
	public void onMapReady(IBaseMapView view, GoogleMap googleMap) {
		refreshRoutes();
		map = googleMap;
		map.getUiSettings().setMapToolbarEnabled(false);
		map.getUiSettings().setZoomControlsEnabled(false);
		map.getUiSettings().setAllGesturesEnabled(true);
		map.setOnMapLoadedCallback(() -> animateCameraToBounds(50));
		extendBoundsToRoutes();
	}
}
