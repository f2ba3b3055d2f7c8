/*
 * Base for map screens whose presenter owns the GoogleMap. It attaches a SupportMapFragment in
 * R.id.container_map and gives it the presenter's ready callback, draws route polylines and dot
 * markers onto the presenter's map, and feeds network location fixes to the presenter. Drawing
 * goes through getPresenter().getMap(), and showRoutes draws nothing while that is null. A single
 * LocationListener is kept in registeredLocationListener: clearMap replaces it and onDestroyView
 * unregisters it, so at most one registration from this fragment stays active.
 */
package cz.alrenex.nevdama.ui.fragment.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Pair;

import com.directions.route.Route;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.mvp.presenter.base.BaseMapPresenter;
import cz.alrenex.nevdama.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseMapFragment<P extends BaseMapPresenter> extends BaseNucleusFragment<P> {

    public static final String className = "cz.alrenex.nevdama.ui.fragment.base.BaseMapFragment";

    /**
     * The listener currently registered with LocationManager, or null; it is tracked so it can be
     * removed before a new one is added and when the view is destroyed.
     */
    private LocationListener registeredLocationListener;

    @Override
    public void onDestroyView() {
        // Unregistering here stops fixes from reaching the presenter once the view is gone;
        // nulling the field lets a later clearMap start cleanly.
        if (registeredLocationListener != null) {
            ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(registeredLocationListener);
            registeredLocationListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Forwards each location fix to the presenter; provider and status changes are ignored.
     */
    public class MyLocationListener implements LocationListener {
        public void onLocationChanged(Location location) {
            getPresenter().onLocationChanged(location);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    @Override
    protected String getTitleText() {
        // Returning null makes BaseFragment.onResume pass null to the toolbar title, which a
        // TextView shows as empty text.
        return null;
    }

    /**
     * Each point gets a blue dot centred on its coordinate; an empty list adds nothing.
     */
    public final void addMarkers(List<LatLng> pointsList) {
        for (LatLng point : pointsList) {
            addBlueMarker(point);
        }
    }

    public final void addRouteMarkers(LatLng endPoint1, LatLng endPoint2) {
        addOrangeMarker(endPoint1);
        addOrangeMarker(endPoint2);
    }

    private void addOrangeMarker(LatLng point){
        MarkerOptions marker = new MarkerOptions().position(point);
        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable
                .dot_orange_map));
        // Anchor 0.5, 0.5 centres the dot image on the coordinate instead of the default
        // bottom-centre pin tip.
        marker.anchor(0.5f, 0.5f);
        getPresenter().getMap().addMarker(marker);
    }

    private void addBlueMarker(LatLng point){
        MarkerOptions marker = new MarkerOptions().position(point);
        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable
                .dot_blue_map));
        marker.anchor(0.5f, 0.5f);
        getPresenter().getMap().addMarker(marker);
    }

    /**
     * The first and last points are the endpoints, e.g. a 5-point route gives indices 0 and 4; a
     * one-point route returns that point twice, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public static Pair<LatLng, LatLng> getRouteEndpoints(Route route) {
        LatLng endPoint1 = route.getPoints().get(0);
        LatLng endPoint2 = route.getPoints().get(route.getPoints().size() - 1);
        Pair<LatLng, LatLng> result = new Pair<>(endPoint1, endPoint2);
        return result;
    }

    public final void navigateToRoute() {
        // Logs the click, then passes the presenter's hotel latitude, longitude and name to
        // IntentUtils.openMap.
        App.trackButtonClick("NAVIGATE_BUTTON");
        IntentUtils.openMap(getContext(), getPresenter().getHotelLocation().latitude, getPresenter().getHotelLocation().longitude,
                getPresenter().getHotelName());
    }

    public void showRoutes(ArrayList<Route> routes) {
        if (getPresenter().getMap() != null) {
            // When the presenter reports that routing is needed, the map is wiped first, which
            // also removes earlier markers and polylines.
            if (getPresenter().isRoutingNeeded()) {
                getPresenter().getMap()
                        .clear();
            }
            for (int i = 0; i < routes.size(); i++) {
                Pair<LatLng, LatLng> endPoints = getRouteEndpoints(routes.get(i));
                PolylineOptions polyoptions = new PolylineOptions();
                // Each route is drawn 6 wide in the map_line colour through all of its points,
                // then gets orange dots at both ends.
                polyoptions.width(6).color(ContextCompat.getColor(getContext(), R.color.map_line));
                polyoptions.addAll(routes.get(i).getPoints());
                getPresenter().getMap().addPolyline(polyoptions);
                polyoptions.color(ContextCompat.getColor(getContext(), R.color.color_blue_title_text));
                addRouteMarkers(endPoints.first, endPoints.second);
                // Fits the camera to the presenter's bounds with 50 pixels of padding; the bounds
                // come from the presenter, not from the drawn route.
                getPresenter().getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(getPresenter().getBounds(), 50));
            }
        }
    }

    protected final void initMapFragment() {
        // Reuses a SupportMapFragment already in the container, e.g. one restored with the child
        // fragments after recreation, so a second map is not stacked; either way the presenter's
        // mapReadyCallback receives the map asynchronously.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.container_map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.container_map,mapFragment).commit();
        }
        mapFragment.getMapAsync(getPresenter().mapReadyCallback);
    }

    /**
     * Returns true only when Play services report SUCCESS. A resolvable problem shows the
     * library's error dialog with request code 9000, any other failure leaves the screen via
     * delegate.goBack, and both of these cases return false.
     */
    protected final boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getContext());
        if(result != ConnectionResult.SUCCESS) {
            if(googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog((Activity)getActivity(), result,
                        9000, null).show();
            } else {
              delegate.goBack();
            }
            return false;
        }
        return true;
    }

    public final void clearMap() {
        // Starts NETWORK_PROVIDER updates, at most every 5000 ms or 10 m, into a new
        // MyLocationListener and records it as the registered one; the map itself is left
        // untouched.
        LocationManager locationManager;
        LocationListener locationListener ;
        locationManager = (LocationManager) getActivity().getSystemService(
                Context.LOCATION_SERVICE);
        locationListener = new MyLocationListener();
        // If neither fine nor coarse location is granted, it returns before touching any
        // registration, so an earlier listener keeps running.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Removing the previous listener first keeps at most one active registration.
        if (registeredLocationListener != null) {
            locationManager.removeUpdates(registeredLocationListener);
        }
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
        registeredLocationListener = locationListener;
    }
}
