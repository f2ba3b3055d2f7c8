package cz.alrenex.nevdama.mvp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseMapPresenter;
import cz.alrenex.nevdama.mvp.view.IPoiMapView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// Presenter for the POI map screen
public class PoiMapPresenter extends BaseMapPresenter<IPoiMapView> implements GoogleMap.OnMarkerClickListener {

    /**
     * TAG holds the fully qualified class name.
     */
    public static final String TAG = "cz.alrenex.nevdama.mvp.presenter.PoiMapPresenter";

    LatLng userLatLng; // Users current LatLng object
    Marker selectedMarker; // Currently selected marker
    @Inject IDatabaseInteractor databaseInteractor; // IDatabaseInteractor for interaction with database
    /**
     * Only showUserLocation sets this, when no fix is known yet. The next onLocationChanged clears
     * it and calls showUserLocation once more.
     */
    boolean awaitingLocation = false; // If GPS is not availiable and LatLng object is null, the presenter waits for it
    private Poi poi; // Poi assigned from passed arguments if selected
    private String tourId; // ID of the tour passed as an argument

    /**
     * Injection runs in the constructor, so databaseInteractor is already set when restoreState
     * starts loading the tour.
     */
    public PoiMapPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Track the screen view
        App.trackScreen("SCREEN_POIMAP");
    }

    @Override
    public final void onSave(Bundle bundle) {

        super.onSave(bundle);
        // Put the data used to create the state of this object into the bundle
        bundle.putString("tour_id", tourId);
        // These keys match createArguments and restoreState. Renaming a key on one side makes
        // restoreState read null.
        bundle.putParcelable("poi", poi);
    }

    /**
     * poi may be null. Then no marker is highlighted, and only the destination POIs and the hotel
     * are shown.
     */
    public static Bundle createArguments(Poi poi, String tourId) {
        // Create and return the bundle filled with data used to created the state of the presenter
        Bundle bundle = new Bundle();
        bundle.putParcelable("poi", poi);
        bundle.putString("tour_id", tourId);
        return bundle;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Decompose the data passed to the bundle back to the state of the presenter
        this.poi = savedInstanceState.getParcelable("poi");
        // The map stream waits for the tour stream below: onMapReady reads this.tour, which
        // setTour sets.
        this.tourId = savedInstanceState.getString("tour_id");
        // Set up the map once the BaseMapPresenter delivers it
        createMapObservable()
                .compose(afterTour())
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(this::onMapReady, PoiMapPresenter::logError), Throwable::printStackTrace);
        // Load the tour
        add(databaseInteractor.loadTour(this.tourId)
                .subscribeOn(Schedulers.newThread())
                .doOnNext(tour -> setTour(tour))
                .onErrorResumeNext(e -> hideProgressOnError(e))
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(PoiMapPresenter::onTourLoaded, PoiMapPresenter::logError), Throwable::printStackTrace));
    }

    // Set the loaded tour to the local tour object
    private void setTour(Tour tour) {
        // Runs inside the loading stream, before the result is delivered to the view.
        this.tour = tour;
        tourSet();
    }

    // Log error if the tour or the map cant be loaded
    private static void logError(IPoiMapView view, Throwable throwable) {
        throwable.printStackTrace();
    }

    // Called when the tour is loaded
    private static void onTourLoaded(IPoiMapView view, Tour tour) {
    }

    // Called when map is ready
    private void onMapReady(IPoiMapView view, GoogleMap googleMap) {
        // Set the map to the local map object
        this.map = googleMap;
        // Get Android context
        final Context context = App.getContext();

        // Configure the map's UI settings
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setZoomControlsEnabled(true);
        this.map.getUiSettings().setAllGesturesEnabled(true);

        // Set custom info window that is displayed when a map marker is pressed
        this.map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            // The default window frame, with the contents below inside it
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            // Custom info window layout
            @Override
            public View getInfoContents(Marker marker) {
                LinearLayout infoWindow = new LinearLayout(context);
                infoWindow.setOrientation(LinearLayout.VERTICAL);
                // Title of the info window
                TextView title = new TextView(context);
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.CENTER);
                title.setTypeface(null, Typeface.BOLD);
                title.setText(marker.getTitle());
                // Description of the info window
                TextView subTitle = new TextView(context);
                subTitle.setTextColor(Color.GRAY);
                subTitle.setText(marker.getSnippet());
                // Add children to the info window layout
                infoWindow.addView(title);
                infoWindow.addView(subTitle);
                return infoWindow;
            }
        });
        // Set onMarkerClick listener to the map
        this.map.setOnMarkerClickListener(this);
        // Get list of points of interests for the hotel destination for the tour
        List<Poi> pois = tour.getHotel().getDestination().getPois();
        // LatLngBounds from points of interests for the map to automatically zoom and cover area of all markers
        final LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // A null list still gives a map with the hotel marker. The hotel point added below keeps
        // the builder non-empty, which build() requires.
        if (pois != null) {
            // Loop through the points of interests for the destination
            for (Poi poi : pois) {
                // Float coordinates are widened to double for LatLng.
                float poiLat = poi.getLatitude(); // Poi latitude
                float poiLng = poi.getLongitude(); // Poi longitude
                LatLng latlng = new LatLng(poiLat, poiLng); // Create new LatLng object from poi latitude and longitude
                bounds.include(latlng); // Add the LatLng object to bounds to cover its area
                MarkerOptions marker = new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)); // Create marker options on the selected LatLng position, use default map pin
                marker.title(poi.getName()); // Title of the marker/info window

                // The text is the name, then each non-null field on its own line. A POI with an
                // address and one phone gives three lines: name, address, and phone label plus
                // number.
                StringBuilder poiInfo = new StringBuilder();
                poiInfo.append(poi.getName());

                if (poi.getDescription() != null) {
                    // If map pin has description append it to the string
                    poiInfo.append(System.getProperty("line.separator"));
                    poiInfo.append(poi.getDescription());
                }
                if (poi.getAddress() != null) {
                    // If map pin has address append it to the string
                    poiInfo.append(System.getProperty("line.separator"));
                    poiInfo.append(poi.getAddress());
                }
                if (poi.getLink() != null) {
                    // If map pin as a link append it to the string
                    poiInfo.append(System.getProperty("line.separator"));
                    poiInfo.append(poi.getLink());
                }
                if (poi.getPhoneOne() != null) {
                    // If map pin has first phone number append it to the string
                    poiInfo.append(System.getProperty("line.separator"));
                    // The label string is followed directly by the number, with nothing inserted
                    // between them.
                    poiInfo.append(App.getContext().getString(R.string.poi_dialog_phone));
                    poiInfo.append(poi.getPhoneOne());
                }
                if (poi.getPhoneTwo() != null) {
                    // If map pin has second phone number append it to the string
                    poiInfo.append(System.getProperty("line.separator"));
                    poiInfo.append(App.getContext().getString(R.string.poi_dialog_phone));
                    poiInfo.append(poi.getPhoneTwo());
                }
                marker.snippet(poiInfo.toString()); // Set the info window/subtitle to match the one created above
                marker.anchor(0.5f, 0.5f);
                // Inside this loop, poi is the list item and this.poi is the one from the
                // arguments. The check below matches them by id.
                Marker newMark = this.map.addMarker(marker); // add the created marker to the map
                // if this poi is the selected POI, set it to orange icon
                if (this.poi != null && poi.getId() == this.poi.getId()) {
                    // this is the poi we were requested to display, show it in orange
                    newMark.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_orange));
                    newMark.showInfoWindow();
                    // Kept so that onMarkerClick can switch this marker back to the normal pin.
                    this.selectedMarker = newMark;
                }
            }
        }

        // Add a marker for the hotel
        LatLng hotel = new LatLng(tour.getHotel().getLatitude(), tour.getHotel().getLongitude());
        // The hotel marker carries the hotel name. onMarkerClick relies on that name to tell it
        // apart from the POIs.
        MarkerOptions ma = new MarkerOptions().position(hotel).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_hotel));
        ma.title(tour.getHotelName());
        ma.anchor(0.5f, 0.5f);
        this.map.addMarker(ma);
        // Included after the loop, so the bounds always hold at least this point.
        bounds.include(hotel);
        // The builder is handed on unbuilt. moveCameraToBounds builds it when it runs.
        this.map.setOnMapLoadedCallback(() -> moveCameraToBounds(bounds));
    }

    // Move camera to bounds
    private void moveCameraToBounds(LatLngBounds.Builder bounds) {
        // newLatLngBounds with only a padding needs the map view to be laid out. 150 is the
        // padding in pixels kept around the outermost markers.
        this.map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 150));
    }

    // Called when map marker is clicked
    @Override
    public boolean onMarkerClick(Marker marker) {
        App.trackButtonClick("MARKER_BUTTON"); // Track this event

        // The previous selection goes back to the normal pin even when the hotel is clicked next.
        // In that case selectedMarker still refers to it.
        if (this.selectedMarker != null) {
            // if we have selected previous marker, reset it to original state
            this.selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin));
        }

        // The hotel is recognised only by this comparison with the hotel name. A POI with the same
        // name is treated as the hotel and is not highlighted.
        if (marker.getTitle() != null && !marker.getTitle().equals(this.tour.getHotelName())) {
            // if this poi is not our accomodation, set our marker to orange (blue before)
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_orange));
            marker.showInfoWindow();
            this.selectedMarker = marker;
        }

        // Returning false lets the map run its default click handling, such as opening the info
        // window built in onMapReady.
        return false;
    }

    // Called when the location of the user's device changes
    @Override
    public final void onLocationChanged(Location location) {
        // Create LatLng object from the new location information
        this.userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Every update replaces userLatLng. Only the first update after a failed showUserLocation
        // moves the camera on its own.
        if (this.awaitingLocation) {
            // If the device does not have GPS, but it is turned on while this screen loads, show current user location
            this.awaitingLocation = false;
            showUserLocation();
        }
    }

    // Called when user wants to show his current location on the map
    public final void showUserLocation() {
        // Uses map directly, so onMapReady must have run first. Each call adds one more blue dot
        // marker.
        if (this.userLatLng != null) {
            markRoutingNeeded();
            // User location is known
            MarkerOptions ma = new MarkerOptions().position(this.userLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.dot_blue_map));
            ma.anchor(0.5f, 0.5f);
            map.addMarker(ma);

            map.setOnMapLoadedCallback(PoiMapPresenter.this::moveCameraToUser); // Move the map camera to user's current location
        } else {
            // The next onLocationChanged sees this flag and calls this method again.
            awaitingLocation = true; // User's location is not known yet
            viewObservable().subscribe(view -> showGpsError(view)); // GPS Error
        }
    }

    // Move camera to user's current location
    private void moveCameraToUser() {
        map.moveCamera(CameraUpdateFactory.newLatLng(PoiMapPresenter.this.userLatLng));
    }

    // Shows GPS Error
    private static void showGpsError(IPoiMapView view) {
        view.showError(R.string.error_no_gps);
    }

    // Error fallback for loading the tour; replaces the failed load with an empty one
    private static Observable<Tour> hideProgressOnError(Throwable throwable) {
        return Observable.empty();
    }
}
