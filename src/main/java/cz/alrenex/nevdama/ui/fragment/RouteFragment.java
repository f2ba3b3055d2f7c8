/*
 * Shows a recommended route: a map line with markers, plus a text summary of a journey with start
 * and end cities, duration and distance, notes split into paragraphs, and a list of countries. The
 * map is set up in onViewCreated only when checkPlayServices passes, and showRoute(Route) draws
 * only once the presenter holds a map. showRoute(Journey, ...) fills the text parts. When offline,
 * it hides the live map and loads a static map image from Picasso's local cache only. Tapping the
 * route detail image opens a map screen built from the presenter's route points.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.RoutePoint;
import cz.alrenex.nevdama.mvp.presenter.MapGooglePresenter;
import cz.alrenex.nevdama.mvp.presenter.RoutePresenter;
import cz.alrenex.nevdama.mvp.view.IRouteView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.base.BaseMapFragment;
import cz.alrenex.nevdama.ui.view.CountryView;
import cz.alrenex.nevdama.ui.view.ParagraphView;
import cz.alrenex.nevdama.utils.ArrayUtils;
import cz.alrenex.nevdama.utils.NetworkUtils;
import cz.alrenex.nevdama.utils.UiUtils;
import cz.alrenex.nevdama.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RoutePresenter.class)
public class RouteFragment extends BaseMapFragment<RoutePresenter> implements IRouteView {

    public static final String CLASS_NAME = RouteFragment.class.getName();

    /**
     * Holds the live map; showRoute(Journey, ...) hides it when there is no network.
     */
    @BindView(R.id.container_map)
    FrameLayout containerMap;
    @BindView(R.id.layout_info)
    LinearLayout layoutInfo;
    @BindView(R.id.layout_countries)
    LinearLayout layoutCountries;
    /**
     * Receives the cached static map image, and only when there is no network.
     */
    @BindView(R.id.img_static_map)
    ImageView staticMap;


    @BindView(R.id.txt_recommended_route)
    TextView txtRecommendedRoute;
    @BindView(R.id.txt_route)
    TextView txtRoute;
    @BindView(R.id.txt_duration_distance)
    TextView txtDurationDistance;
    @BindView(R.id.txt_notes)
    TextView txtNotes;
    @BindView(R.id.txt_title_route)
    TextView txtTitleRoute;
    @BindView(R.id.txt_title_notes)
    TextView txtTitleNotes;
    @BindView(R.id.txt_title_countries)
    TextView txtTitleCountries;

    @BindView(R.id.img_route_detail)
    ImageView imgRouteDetail;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_route;
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.detail_recomended_route_route);
    }

    @Override
    public boolean isContactBarVisible() {
        return false;
    }

    @Override
    public void configureToolbar(ActionBar actionBar, Toolbar toolbarActionbar) {
        super.configureToolbar(actionBar, toolbarActionbar);
        applyActionBar(actionBar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map fragment is set up only when checkPlayServices returns true.
        if (checkPlayServices()) {
            initMapFragment();
        }

        // toolbar offset title
        View toolbarTitleView = getActivity().findViewById(R.id.toolbar_title);
        // Applies the same 72 dp right margin to the activity's toolbar title. toolbar_title must
        // exist and use margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbarTitleView.getLayoutParams();
        layoutParams.rightMargin = UiUtils.dpToPx(getContext(), 72);
    }

    @Override
    public void showRoute(Route route) {
        // Drawing is skipped until the presenter holds a map.
        if (getPresenter().getMap() != null) {
            Pair<LatLng, LatLng> latLngLatLngPair = getRouteEndpoints(route);

            // The route points become one polyline, 6 pixels wide, in the map_line colour. Markers
            // follow for the points and for the two endpoints worked out above.
            PolylineOptions options = new PolylineOptions();
            options.width(6.0F);
            options.color(ContextCompat.getColor(getContext(), R.color.map_line));
            options.addAll(route.getPoints());
            getPresenter().getMap().addPolyline(options);

            options.color(ContextCompat.getColor(getContext(), R.color.color_blue_title_text));
            addMarkers(route.getPoints());

            addRouteMarkers(latLngLatLngPair.first, latLngLatLngPair.second);
        }
    }

    @Override
    public void showRoute(Journey journey, String tourId, boolean isWayThere) {
        // Collections.reverse works in place on the journey's own list, so the reversed order
        // stays in the Journey after this call. Example: cities A, B, C on the way back give start
        // C and end A.
        if (!isWayThere) {
            Collections.reverse(journey.getCities());
        }

        // An empty city list, or a null name at that end, gives an empty string.
        String startLocation = !ArrayUtils.isEmpty(journey.getCities()) && journey.getCities().get(0).getName() != null ? journey.getCities().get(0).getName() : "";
        String endLocation = !ArrayUtils.isEmpty(journey.getCities()) && journey.getCities().get(journey.getCities().size() - 1).getName() != null ? journey.getCities().get(journey.getCities().size() - 1).getName() : "";

        txtRoute.setText(String.format("%s \u2192 %s", startLocation, endLocation));

        // Zero minutes means no duration, so only the distance is shown. The line is hidden when
        // the distance is also zero.
        if (journey.getWayMinutes() == 0) {
            if(journey.getWayKm() == 0){
                txtDurationDistance.setVisibility(View.GONE);
            }else{
                txtDurationDistance.setVisibility(View.VISIBLE);
            }
            txtDurationDistance.setText(getString(R.string.detail_arrival_distance_km, journey.getWayKm(), getContext().getString(R.string.unit_km)));
        } else {
            // Minutes become whole hours plus either nothing or a fixed 30: a remainder under 30
            // is dropped, and 30 or more shows as 30. Example: 125 min gives 2 h only, while 150
            // min and 179 min both give 2 and 30. The remainder-zero test is already covered by
            // the under-30 test.
            if (journey.getWayMinutes() % 60 == 0 || journey.getWayMinutes() % 60 < 30) {
                txtDurationDistance.setText(getString(R.string.detail_arrival_distance_km_h, journey.getWayMinutes() / 60, journey.getWayKm(), getContext().getString(R.string.unit_km)));
            } else {
                txtDurationDistance.setText(getString(R.string.detail_arrival_distance_km_min, journey.getWayMinutes() / 60, 30, journey.getWayKm(), getContext().getString(R.string.unit_km)));
            }
        }

        // With no cities the route title is hidden. Otherwise the recommended route text joins all
        // city names with arrows.
        if (ArrayUtils.isEmpty(journey.getCities())) {
            txtTitleRoute.setVisibility(View.GONE);
        } else if (!ArrayUtils.isEmpty(journey.getCities())) {
            txtRecommendedRoute.setText(Utils.joinCityNames(journey.getCities(), " \u2192 ", true));
        }

        // Cleared here and again before paragraphs are added, so a repeated call never keeps old
        // paragraphs.
        layoutInfo.removeAllViews();
        // The direction flag picks which notes text is shown.
        String desc = isWayThere
                ? journey.getWayThereStr()
                : journey.getWayBackStr();

        // Offline, the live map and the detail button are hidden. The static map loads only from
        // Picasso's local cache, at screen width by two thirds of that width; 1080 px wide gives
        // 720 px tall.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            containerMap.setVisibility(View.GONE);
            imgRouteDetail.setVisibility(View.GONE);

            int width = UiUtils.getScreenWidth(getContext());
            int height = width * 2 / 3;
            Picasso.with(staticMap.getContext())
                    .load(journey.getMapUrl())
                    .resize(width, height)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(staticMap, null);
        }

        if (desc == null) {
            txtTitleNotes.setVisibility(View.GONE);
        } else {
            // Notes are split on the division sign character. One piece goes to the plain notes
            // view, and several pieces each become a ParagraphView, so a÷b÷c gives three.
            String[] paragraphs = TextUtils.split(desc, "\u00f7");

            if (paragraphs == null) {
                txtTitleNotes.setVisibility(View.GONE);
            } else if (paragraphs.length == 1) {
                txtNotes.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the container's space in the layout.
                layoutInfo.setVisibility(View.INVISIBLE);
                txtNotes.setText(paragraphs[0]);
            } else {
                layoutInfo.setVisibility(View.VISIBLE);
                txtNotes.setVisibility(View.GONE);
                layoutInfo.removeAllViews();
                for (String string : paragraphs) {
                    layoutInfo.addView(new ParagraphView(getContext(), string));
                }
            }
        }

        // Cleared first so repeated calls do not duplicate country views.
        layoutCountries.removeAllViews();
        if (ArrayUtils.isEmpty(journey.getCountries())) {
            txtTitleCountries.setVisibility(View.GONE);
            layoutCountries.setVisibility(View.GONE);
        } else {
            boolean isFirst = true;
            // Sorts the journey's own list in place by name. Only the first CountryView gets
            // isFirst set to true.
            Collections.sort(journey.getCountries(), (country1, country2) -> compareCountriesByName(country1, country2));
            for (Country c : journey.getCountries()) {
                CountryView cv = new CountryView(getContext(), c, tourId, isFirst);
                layoutCountries.addView(cv);
                isFirst = false;
            }
        }
    }

    /**
     * Plain String.compareTo, so the order is case-sensitive by character code, and a null name on
     * either side throws.
     */
    private static int compareCountriesByName(Country country1, Country country2) {
        return country1.getName().compareTo(country2.getName());
    }

    @OnClick(R.id.img_route_detail)
    public void onDetailMapClick() {
        // The presenter's route points are packed into MapGooglePresenter arguments, and a
        // MapGoogleFragment screen opens with them.
        ArrayList<RoutePoint> points = getPresenter().getRoutePoints();

        startActivity(BaseFragmentActivity.createIntent(getContext(), MapGoogleFragment.class.getName(), MapGooglePresenter.newArguments(points)));
    }
}
