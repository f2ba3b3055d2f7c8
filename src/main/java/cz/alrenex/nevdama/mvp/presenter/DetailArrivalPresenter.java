/*
 * Presents the outbound journey of one tour on a map screen. restoreState reads the tour id, loads
 * that tour from the database on an IO thread, reorders its participants in prepareUsers and hands
 * the tour to showTour on the main thread. showTour shows the tour and starts routing toward the
 * hotel. prepareUsers keeps the tour in the inherited tour field, which getUserId,
 * getInsurancePhone and getFrom read, so those getters need a tour to have been loaded first.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import com.directions.route.AbstractRouting;
import com.directions.route.Routing;
import com.google.android.gms.maps.model.LatLng;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseMapPresenter;
import cz.alrenex.nevdama.mvp.view.IDetailArrivalView;

import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailArrivalPresenter extends BaseMapPresenter<IDetailArrivalView> {
    public static final String TAG = DetailArrivalPresenter.class.getName();

    /**
     * Set on the first showTour call so that the map locations are set and the route requests are
     * made only once per presenter, even when the tour is delivered to the view again.
     */
    boolean mapInitialized = false;

    public String tourId;

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    IDatabaseInteractor databaseInteractor;

    public DetailArrivalPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.trackScreen("SCREEN_WAYTHERE");
    }

    /**
     * Builds a new Bundle holding the position, the tour id and the direction flag under the keys
     * journey_id, tourId and isWayThere.
     */
    public static Bundle createArguments(int position, final String tourId, final boolean isWayThere) {
        Bundle arguments = new Bundle();
        arguments.putInt("journey_id", position);
        arguments.putString("tourId", tourId);
        arguments.putBoolean("isWayThere", isWayThere);
        return arguments;
    }

    @Override
    public final void onSave(Bundle outState) {
        super.onSave(outState);
        // Persists the id under "tour_id", the key restoreState reads back.
        outState.putString("tour_id", tourId);
    }

    public final String getUserId() {
        return tour.getUserId();
    }

    public final String getInsurancePhone() {
        return tour.getInsurancePhone();
    }

    public final Date getFrom() {
        return tour.getFrom();
    }

    @Override
    public final void restoreState(final Bundle savedState) {
        tourId = savedState.getString("tour_id");

        // prepareUsers runs in doOnNext on the IO thread before delivery, so the tour field and
        // the reordered participant list are ready when showTour runs on the main thread; split
        // sends load errors to handleError.
        this.add(databaseInteractor.loadTour(tourId)
            .subscribeOn(Schedulers.io())
            .doOnNext(tour -> prepareUsers(tour))
            .compose(deliverLatestCache())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(split(this::showTour, DetailArrivalPresenter::handleError), Throwable::printStackTrace)
        );

        refreshMap();
    }

    /**
     * Stores the tour in the field and rearranges its user list in place, so the view sees the
     * same mutated list. Example: users named C, A, B with current user B are sorted to A, B, C
     * and end as B, A, C.
     */
    private void prepareUsers(Tour tour) {// assign user to current user on the first position in user's list
        this.tour = tour;
        Collections.sort(tour.getUsers(), DetailArrivalPresenter::compareUsersByName); // sort participants alphabetically
        // When the match is at i, moving it to index 0 shifts the earlier users up by one, so
        // index i then holds the former i-1 user and the loop resumes at i+1 without skipping
        // anyone; a user id that appears twice has each copy moved.
        for (int i = 0; i < tour.getUsers().size(); i++) { // pivot current user to the first place
            if (tour.getUserId().equals(tour.getUsers().get(i).getId())) {
                User user = tour.getUsers().get(i);
                tour.getUsers().remove(i);
                tour.getUsers().add(0, user);
            }
        }
    }

    /**
     * Orders by String.compareTo on full names, which compares UTF-16 code units and is
     * case-sensitive, so "adam" sorts after "Zoe".
     */
    private static int compareUsersByName(final User u1, final User u2) {
        return u1.getFullName().compareTo(u2.getFullName());
    }

    /**
     * Shows the tour, then on the first call only sets both lastLocation and hotelLocation to the
     * hotel coordinates read from the tour field, which prepareUsers filled with this same object.
     */
    private void showTour(IDetailArrivalView view, Tour tour) {
        view.showArrival(tour);

        if (!mapInitialized) {
            mapInitialized = true;
            lastLocation = new LatLng(this.tour.getHotel().getLatitude(), this.tour.getHotel().getLongitude());
            hotelLocation = new LatLng(this.tour.getHotel().getLatitude(), this.tour.getHotel().getLongitude());
            // With an origin, one route from it is requested. When origin is null but
            // routingNeeded is set or routes is not empty, nothing is requested. Otherwise three
            // driving routes go out, one from each fixed point below to the hotel, and all of them
            // report to routingListener.
            if (origin != null || routingNeeded || !routes.isEmpty()) {
                if (origin != null) {
                    requestRoute(origin);
                }
            } else {
                LatLng airport = new LatLng(49.738430023193359375,13.3736371994018554687);
                new Routing.Builder()
                    .travelMode(AbstractRouting.TravelMode.DRIVING)
                    .withListener(routingListener)
                    .waypoints(airport, lastLocation)
                    .key("YOUR_GOOGLE_MAPS_API_KEY")
                    .build()
                    .execute();
                LatLng train = new LatLng(49.19506072998046875,16.60683631896972656);
                new Routing.Builder()
                    .travelMode(AbstractRouting.TravelMode.DRIVING)
                    .withListener(routingListener)
                    .waypoints(train, lastLocation)
                    .key("YOUR_GOOGLE_MAPS_API_KEY")
                    .build()
                    .execute();
                LatLng bus = new LatLng(48.975658416748046875,14.480255126953125);
                new Routing.Builder()
                    .travelMode(AbstractRouting.TravelMode.DRIVING)
                    .withListener(routingListener)
                    .waypoints(bus, lastLocation)
                    .key("YOUR_GOOGLE_MAPS_API_KEY")
                    .build()
                    .execute();
            }
        }
    }

    /**
     * Only prints the stack trace; the view is left as it is.
     */
    private static void handleError(IDetailArrivalView view, Throwable error) {
        error.printStackTrace();
    }
}
