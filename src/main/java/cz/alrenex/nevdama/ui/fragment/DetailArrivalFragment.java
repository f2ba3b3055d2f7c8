/*
 * Shows the arrival details for one tour: destination, date and flag, the first participants,
 * either journey cards or bus and luggage notes, hotel contact, reminders, arrival notes, and a
 * map with route lines. The presenter pushes data in through showArrival and showRoutes, and the
 * fragment only renders it. When a button opens another screen, the fragment reads tourId and
 * other values back from the presenter and starts a new activity through
 * BaseFragmentActivity.createIntent. The map is set up only when checkPlayServices passes, and
 * showRoutes draws nothing while the presenter's map is null. Besides the bound views, the
 * fragment's only own mutable state is infoExpanded, which toggles the arrival-info block.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.directions.route.Route;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.Person;
import cz.alrenex.nevdama.domain.model.StartStopRoutePoints;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.mvp.presenter.DetailArrivalPresenter;
import cz.alrenex.nevdama.mvp.presenter.HotelPresenter;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter;
import cz.alrenex.nevdama.mvp.presenter.MapGooglePresenter;
import cz.alrenex.nevdama.mvp.presenter.ParticipantsPresenter;
import cz.alrenex.nevdama.mvp.view.IDetailArrivalView;
import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.base.BaseMapFragment;
import cz.alrenex.nevdama.ui.view.JourneyView;
import cz.alrenex.nevdama.ui.view.ParagraphView;
import cz.alrenex.nevdama.ui.view.ParticipantView;
import cz.alrenex.nevdama.utils.ArrayUtils;
import cz.alrenex.nevdama.utils.FlagUtils;
import cz.alrenex.nevdama.utils.IntentUtils;
import cz.alrenex.nevdama.utils.NetworkUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Nucleus creates a DetailArrivalPresenter for this fragment, and getPresenter returns that
 * instance below.
 */
@RequiresPresenter(DetailArrivalPresenter.class)
public class DetailArrivalFragment extends BaseMapFragment<DetailArrivalPresenter> implements IDetailArrivalView, IShowProgressView {

    public final static String TAG = "cz.alrenex.nevdama.ui.fragment.DetailArrivalFragment";

    /**
     * Every view field below is assigned by DetailArrivalFragment_ViewBinding from the matching id
     * and set back to null on unbind, so they may only be touched while the fragment is bound.
     */
    @BindView(R.id.txt_destination_name)
    TextView txtDestination;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_country_name)
    TextView txtCountry;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.layout_not_forget)
    LinearLayout layoutNotForget;
    @BindView(R.id.layout_arrival_info)
    LinearLayout layoutArrivalInfo;
    @BindView(R.id.txt_not_forget_title)
    TextView txtNotForgetTitle;
    @BindView(R.id.txt_not_forget)
    TextView txtNotForgetText;
    @BindView(R.id.layout_persons)
    LinearLayout layoutUsers;
    @BindView(R.id.txt_recommended_route)
    TextView txtRecommendedRoute;
    @BindView(R.id.layout_journeys)
    LinearLayout layoutJourney;
    @BindView(R.id.txt_title_recommended_route)
    TextView txtNavigationJourney;
    @BindView(R.id.layout_navigation_journey)
    View layoutNavJourney;
    @BindView(R.id.txt_way_there_title)
    TextView txtWayThere;
    @BindView(R.id.layout_way_there)
    LinearLayout layoutWayThere;
    @BindView(R.id.txt_hotel_name)
    TextView txtHotelName;
    @BindView(R.id.txt_hotel_address)
    TextView txtHotelAddress;
    @BindView(R.id.txt_hotel_phone)
    TextView txtHotelPhone;
    @BindView(R.id.txt_more_participants)
    TextView txtMoreParticipants;
    @BindView(R.id.btn_hotel_info_detail_close)
    ImageView imgCloseInfo;
    @BindView(R.id.btn_hotel_info_detail_open)
    ImageView imgOpenInfo;
    @BindView(R.id.txt_route)
    TextView txtRoute;
    @BindView(R.id.txt_duration_distance)
    TextView txtDurationDistance;
    @BindView(R.id.img_static_map)
    ImageView staticMap;
    @BindView(R.id.container_map)
    FrameLayout containerMap;
    @BindView(R.id.img_route_detail_map)
    ImageView imgRouteDetail;
    @BindView(R.id.txt_luggage_title)
    TextView txtLuggageTitle;
    @BindView(R.id.layout_luggage)
    LinearLayout layoutLuggage;

    /**
     * Starts closed, and openInfo flips it on each tap to choose which of the open/close icons and
     * the arrival-info block are shown.
     */
    private boolean infoExpanded = false;

    /**
     * Pushes the shared toolbar title away from the right edge, sets up the map only when Play
     * Services are available, then either asks for location permission or, if it is already
     * granted, clears the map; onLocationPermissionGranted does the same clear after a later
     * grant.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // create margin right for screen title
        final View toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        // The cast requires the title's parent to give it MarginLayoutParams; any other params
        // type throws ClassCastException here.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) toolbarTitle
                .getLayoutParams();
        marginLayoutParams.rightMargin = UiUtils.dpToPx(getContext(), 72);
        // Without a new layout pass the changed margin would not be applied until something else
        // triggers one.
        toolbarTitle.requestLayout();

        if (checkPlayServices()) {
            initMapFragment();
        }

        if (!hasLocationPermission()) {
            requestLocationPermission();
        } else {
            clearMap();
        }
    }

    @Override
    public void configureToolbar(ActionBar bar, Toolbar mainToolbar) {
        super.configureToolbar(bar, mainToolbar);

        applyActionBar(bar);
        mainToolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_menu_white));
        // The menu icon replaces the default back arrow, and tapping it opens the main screen
        // rather than popping this one.
        mainToolbar.setNavigationOnClickListener(v -> openMainScreen(v));
    }

    @Override
    public void showRoute(Route route) {

    }

    /**
     * Draws every route as a 6 px line in map_line colour with markers at its ends and frames the
     * camera on the presenter's bounds with 50 px padding; only the first route's duration and
     * distance reach the text below.
     */
    @Override
    public void showRoutes(ArrayList<Route> routes) {
        if (getPresenter().getMap() != null) {
            // The old map content is wiped only when the presenter says routing is needed;
            // otherwise these lines are added on top of what is already drawn.
            if (getPresenter().isRoutingNeeded()) {
                getPresenter().getMap().clear();
            }

            for (int i = 0; i < routes.size(); i++) {
                Pair<LatLng, LatLng> latLngLatLngPair = getRouteEndpoints(routes.get(i));
                PolylineOptions polyOptions = new PolylineOptions();
                polyOptions.width(6);
                polyOptions.color(ContextCompat.getColor(getContext(), R.color.map_line));

                polyOptions.addAll(routes.get(i).getPoints());
                getPresenter().getMap().addPolyline(polyOptions);
                polyOptions.color(ContextCompat.getColor(getContext(), R.color.color_blue_title_text));
                addRouteMarkers(latLngLatLngPair.first, latLngLatLngPair.second);
                // The camera moves once per route inside the loop, so the last move is the one
                // that stays.
                getPresenter().getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(getPresenter().getBounds(), 50));
            }

            // Integer division truncates both values: 5400 s and 12345 m give 90 minutes and 12
            // km.
            int minutes = routes.get(0).getDurationValue() / 60;
            int km = routes.get(0).getDistanceValue() / 1000;
            // Zero minutes means the route lasts under 60 s, so only the distance is shown.
            if (minutes == 0) {
                txtDurationDistance.setText(getString(R.string.detail_arrival_distance_km, km, getContext()
                        .getString(R.string.unit_km)));
            } else {
                // With 90 minutes the remainder is 30, so the hours-and-minutes string gets 1, 30
                // and 12 km; with 120 minutes the remainder is 0 and the hours-only string gets 2.
                int restMinutes = minutes % 60;
                if (restMinutes == 0) {
                    txtDurationDistance.setText(getString(R.string.detail_arrival_distance_km_h, minutes / 60, km,
                            getContext().getString(R.string.unit_km)));
                } else {
                    txtDurationDistance.setText(
                            getString(R.string.detail_arrival_distance_km_min, minutes / 60, restMinutes, km,
                                    getContext().getString(R.string.unit_km)));
                }
            }
        }
    }

    @Override
    public void onLocationPermissionGranted() {
        clearMap();
    }

    /**
     * Fills every section from one tour. Each list container is emptied with removeAllViews before
     * refilling, so a repeated call does not stack duplicate rows. It expects tour.getHotel() to
     * be non-null, because the first check and the hotel name lines dereference it unguarded.
     */
    @Override
    public void showArrival(Tour tour) {
        if (tour.getHotel().getDestination() != null) {
            setToolbarTitle(tour.getHotel().getDestination().getName());
            txtDestination.setText(tour.getHotel().getDestination().getArea());
        }
        txtCountry.setText(tour.getCountry());
        // The pattern prints the day and month without leading zeros and a four-digit year.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("d. M. yyyy");
        // A zero resource id means no flag is known for the country, and the previous background
        // is left as is.
        if (FlagUtils.getFlagResource(getContext(), tour.getCountry()) != 0) {
            imgFlag.setBackgroundResource(FlagUtils.getFlagResource(getContext(), tour.getCountry()));
        }
        // getTime() hands Joda epoch milliseconds, which are printed in the formatter's default
        // time zone.
        txtDate.setText(dateTimeFormatter.print(tour.getFrom().getTime()));

        // When journeys exist, the route label reads as the "way to" text plus the city, and the
        // duration/distance line from showRoutes is hidden.
        if (tour.getHotel().getInstruction() != null && !ArrayUtils.isEmpty(tour.getHotel().getInstruction().getJourneys())) {
            txtRoute.setText(String.format("%s %s", getContext().getString(R.string.detail_arrival_way_to), tour.getCity()));
            txtDurationDistance.setVisibility(View.GONE);
        }

        layoutUsers.removeAllViews();
        // At most three participant rows are added; the break stops the loop once the third is in.
        if (tour.getUsers() != null) {
            int count = 0;
            for (User user : tour.getUsers()) {
                // The row whose user id equals the tour's userId is flagged as the current user.
                layoutUsers.addView(new ParticipantView(getContext(), user, tour.getUserId().equals(user.getId()), tour.getId()));
                count++;
                if (count == 3) break;
            }

            // With 5 users, 3 rows are shown and the "more" text gets 5 - 3 = 2; with 3 or fewer
            // the text is hidden. When users is null, neither the rows nor this text are touched.
            if (tour.getUsers().size() <= 3) {
                txtMoreParticipants.setVisibility(View.GONE);
            } else {
                txtMoreParticipants.setText(getString(R.string.detail_arrival_participants_button, tour.getUsers().size() - 3));
            }
        }

        // transport type 1 shows way-there and luggage info instead of journeys
        if (tour.getTransportType() == 1) {
            // Swaps the journey and navigation block for the way-there and luggage sections.
            layoutJourney.setVisibility(View.GONE);
            txtRecommendedRoute.setVisibility(View.GONE);
            layoutNavJourney.setVisibility(View.GONE);
            txtNavigationJourney.setVisibility(View.GONE);
            layoutWayThere.setVisibility(View.VISIBLE);
            txtWayThere.setVisibility(View.VISIBLE);

            layoutWayThere.removeAllViews();
            // Each way-there string becomes one ParagraphView under a title made of the country
            // and a fixed label; with no instruction or bus info, the whole section is hidden.
            if (tour.getHotel() != null && tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getWayThereBusInfo() != null) {
                List<String> wayThereInfo = tour.getHotel().getInstruction().getWayThereBusInfo();
                if (wayThereInfo == null) {
                    txtWayThere.setVisibility(View.GONE);
                } else {
                    txtWayThere.setText(String.format("%s, %s", tour.getCountry(), getString(R.string.detail_arrival_waythere)));
                    layoutWayThere.setVisibility(View.VISIBLE);
                    for (String p : wayThereInfo) {
                        layoutWayThere.addView(new ParagraphView(getContext(), p));
                    }
                }
            } else {
                txtWayThere.setVisibility(View.GONE);
                layoutWayThere.setVisibility(View.GONE);
            }

            // Luggage info
            layoutLuggage.removeAllViews();
            // Luggage strings are handled the same way; without them, both the title and the list
            // are hidden.
            if (tour.getHotel() != null && tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getLuggageInfo() != null) {
                List<String> luggageInfo = tour.getHotel().getInstruction().getLuggageInfo();
                if (luggageInfo == null) {
                    txtLuggageTitle.setVisibility(View.GONE);
                } else {
                    txtLuggageTitle.setVisibility(View.VISIBLE);
                    layoutLuggage.setVisibility(View.VISIBLE);
                    for (String p : luggageInfo) {
                        layoutLuggage.addView(new ParagraphView(getContext(), p));
                    }
                }
            } else {
                txtLuggageTitle.setVisibility(View.GONE);
                layoutLuggage.setVisibility(View.GONE);
            }

        } else {
            // All other transport types show the journey and navigation block and hide the
            // way-there section and the luggage title.
            layoutJourney.setVisibility(View.VISIBLE);
            txtRecommendedRoute.setVisibility(View.VISIBLE);
            layoutNavJourney.setVisibility(View.VISIBLE);
            txtNavigationJourney.setVisibility(View.VISIBLE);

            txtLuggageTitle.setVisibility(View.GONE);
            layoutWayThere.setVisibility(View.GONE);
            txtWayThere.setVisibility(View.GONE);

            layoutJourney.removeAllViews();
            // Each journey gets its own JourneyView tagged with the tour id; a missing instruction
            // or an empty list leaves the container empty.
            if (tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getJourneys() != null) {
                if (!ArrayUtils.isEmpty(tour.getHotel().getInstruction().getJourneys())) {
                    for (Journey journey : tour.getHotel().getInstruction().getJourneys()) {
                        layoutJourney.addView(new JourneyView(getContext(), journey, tour.getId(), true));
                    }
                }
            }
        }

        txtHotelName.setText(tour.getHotel().getName());
        txtHotelAddress.setText(tour.getHotel().getAddress());

        // The phone number comes from the first hotel person only. Without persons, the phone text
        // and its click listener keep whatever they had before.
        if (tour.getHotel() != null && tour.getHotel().getPersons() != null && !tour.getHotel().getPersons().isEmpty()) {
            txtHotelPhone.setText(((Person) tour.getHotel().getPersons().get(0)).getFirstPhone());
            txtHotelPhone.setOnClickListener(v-> dialHotelPhone(tour, v));
        }

        // Offline, the live map and its detail button are hidden. A static map image is loaded
        // from Picasso's cache only, when the hotel has an instruction. A width
        // of 1080 px gives a height of 720 (2/3).
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            containerMap.setVisibility(View.GONE);
            imgRouteDetail.setVisibility(View.GONE);
            if (tour.getHotel().getInstruction() != null) {
                int screenWidth = UiUtils.getScreenWidth(getContext());
                int height = screenWidth * 2 / 3;
                // Picasso fits the image into an exact screen-width by two-thirds-height box, and
                // the null callback means a failed cache read is not reported.
                Picasso.with(staticMap.getContext())
                        .load(tour.getHotel().getInstruction().getMapUrl())
                        .resize(screenWidth, height)
                        .networkPolicy(NetworkPolicy.OFFLINE).into(staticMap, null);
            }
        }

        layoutNotForget.removeAllViews();
        if (tour.getHotel() != null && tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getDoNotForgetInfo() != null) {
            List<String> notForgetInfo = tour.getHotel().getInstruction().getDoNotForgetInfo();
            if (notForgetInfo != null) {

                // one text item
                if (notForgetInfo.size() == 1) {
                    txtNotForgetText.setVisibility(View.VISIBLE);
                    layoutNotForget.setVisibility(View.INVISIBLE);
                    txtNotForgetText.setText(notForgetInfo.get(0));
                }
                // multiple items
                else {
                    layoutNotForget.setVisibility(View.VISIBLE);
                    txtNotForgetText.setVisibility(View.GONE);
                    layoutNotForget.removeAllViews();
                    for (String p : notForgetInfo) {
                        layoutNotForget.addView(new ParagraphView(getContext(), p));
                    }
                }
            } else {
                txtNotForgetTitle.setVisibility(View.GONE);
            }
        } else {
            txtNotForgetTitle.setVisibility(View.GONE);
        }

        // The arrival notes are built here but start collapsed; openInfo shows or hides them.
        // Without notes the block is hidden, though openInfo can still make the empty block
        // visible.
        layoutArrivalInfo.removeAllViews();
        if (tour.getHotel() != null && tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getArrivalInfo() != null) {
            for (String arrivalInfo : tour.getHotel().getInstruction().getArrivalInfo()) {
                layoutArrivalInfo.addView(new ParagraphView(getContext(), arrivalInfo));
            }
        } else {
            layoutArrivalInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the first hotel person's phone at tap time and passes it to
     * IntentUtils.showPhoneDialog; the clicked view is not used.
     */
    private void dialHotelPhone(Tour tour, View v) {
        IntentUtils.showPhoneDialog(getActivity(),  ((Person) tour.getHotel().getPersons().get(0)).getFirstPhone());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_detail_arrival;
    }

    /**
     * No static title is supplied; showArrival sets the toolbar title from the destination name
     * when one exists.
     */
    @Override
    public String getTitleText() {
        return null;
    }

    /**
     * Logs the tap, then opens HotelFragment in a new activity with the presenter's current tourId
     * as its argument.
     */
    @OnClick(R.id.layout_hotel_detail)
    public void runResortFragment() {
        App.trackButtonClick("HOTEL_DETAIL_BUTTON");
        String tourId = getPresenter().tourId;
        startActivity(BaseFragmentActivity.createIntent(getContext(), HotelFragment.class.getName(),
                HotelPresenter.createArguments(tourId)));
    }

    /**
     * Both the "more" text and the persons button land here. The participants screen receives the
     * tour id, insurance phone, start value and user id, all read from the presenter.
     */
    @OnClick({R.id.txt_more_participants, R.id.layout_persons_button})
    public void runParticipantsFragment() {
        String tourId = getPresenter().tourId;
        App.trackButtonClick("PARTICIPANTS_MORE_BUTTON");
        startActivity(BaseFragmentActivity.createIntent(getContext(), ParticipantsFragment.class.getName(),
                ParticipantsPresenter.createArguments(tourId, getPresenter().getInsurancePhone(), getPresenter().getFrom(), getPresenter().getUserId())));
    }

    /**
     * A toggle: the first tap swaps the open icon for the close icon and reveals the arrival
     * notes, the next tap reverses both.
     */
    @OnClick(R.id.layout_hotel_info)
    public void openInfo() {
        App.trackButtonClick("HOTEL_INFO_BUTTON");
        if (!infoExpanded) {
            imgOpenInfo.setVisibility(View.GONE);
            imgCloseInfo.setVisibility(View.VISIBLE);
            layoutArrivalInfo.setVisibility(View.VISIBLE);
        } else {
            imgOpenInfo.setVisibility(View.VISIBLE);
            imgCloseInfo.setVisibility(View.GONE);
            layoutArrivalInfo.setVisibility(View.GONE);
        }
        infoExpanded = !infoExpanded;
    }

    /**
     * When routing is needed the route is navigated directly. Otherwise the map screen opens with
     * the presenter's start/stop points, and if there are none the tap only logs.
     */
    @OnClick(R.id.img_route_detail_map)
    public void onDetailMapClick() {
        App.trackButtonClick("MAP_ZOOM_BUTTON");
        if (getPresenter().isRoutingNeeded()) {
            navigateToRoute();
        } else if (!ArrayUtils.isEmpty(getPresenter().getStartStopRoutePoints())) {
            ArrayList<StartStopRoutePoints> list = getPresenter().getStartStopRoutePoints();
            startActivity(BaseFragmentActivity.createIntent(getContext(), MapGoogleFragment.class.getName(),
                    MapGooglePresenter.createStartStopBundle(list)));
        }
    }

    @OnClick(R.id.layout_navigation)
    public void onNavigationClick() {
        navigateToRoute();
    }

    /**
     * Opens the main screen with argument 3 in a new activity; the clicked view is not used.
     */
    private void openMainScreen(View v) {
        startActivity(BaseFragmentActivity.createIntent(getContext(), MainFragment.class.getName(), MainPresenter.createArguments(3)));
    }
}
