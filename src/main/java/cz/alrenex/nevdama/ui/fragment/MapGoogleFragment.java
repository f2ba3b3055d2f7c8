/*
 * Map screen that draws a route supplied through showRoute and offers a button that starts
 * navigation. After the base class handles onViewCreated, the map fragment is initialised only
 * when the Play Services check passes. The button is shown either way and its click calls
 * navigateToRoute. showRoute draws the route as a polyline on the presenter's map, adds markers
 * for its points and for its two endpoints, and does nothing while that map is null.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.directions.route.Route;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.mvp.presenter.MapGooglePresenter;
import cz.alrenex.nevdama.mvp.view.IMapGoogleView;
import cz.alrenex.nevdama.ui.fragment.base.BaseMapFragment;
import cz.alrenex.nevdama.utils.UiUtils;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapGooglePresenter.class)
public class MapGoogleFragment extends BaseMapFragment<MapGooglePresenter> implements IMapGoogleView {

    public static final String CLASS_NAME = MapGoogleFragment.class.getName();

    @BindView(R.id.img_zoom_out)
    ImageView imgZoomOut;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.poi_map_title);
    }

    @Override
    public boolean isContactBarVisible() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The title view is looked up in the host activity, not in this fragment's layout. Its
        // right margin is widened to 72 dp before super.onViewCreated runs.
        View toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        ((ViewGroup.MarginLayoutParams) toolbarTitle.getLayoutParams())
                .rightMargin = UiUtils.dpToPx(getContext(), 72);

        super.onViewCreated(view, savedInstanceState);

        // The map fragment is set up only when checkPlayServices returns true; otherwise no map is
        // created.
        if (checkPlayServices()) {
            initMapFragment();
        }
        imgZoomOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
        super.configureToolbar(actionBar, toolbar);
        applyActionBar(actionBar);
    }

    @Override
    public void showRoute(Route route) {
        // Until the presenter holds a map, a route passed in here is not drawn.
        if (getPresenter().getMap() != null) {

            // Endpoints are taken from the route first and used for the start and end markers at
            // the end.
            Pair<LatLng, LatLng> endpoints = getRouteEndpoints(route);

            PolylineOptions routeLine = new PolylineOptions();
            // PolylineOptions width is in pixels, so the line stays 10 px thick at any screen
            // density.
            routeLine.width(10f);
            routeLine.color(ContextCompat.getColor(getContext(), R.color.map_line));
            routeLine.addAll(route.getPoints());
            getPresenter().getMap().addPolyline(routeLine);

            routeLine.color(ContextCompat.getColor(getContext(), R.color.color_blue_title_text));
            addMarkers(route.getPoints());

            addRouteMarkers(endpoints.first, endpoints.second);

        }
    }

    /**
     * Bound to the img_zoom_out button; a tap starts navigation rather than changing the zoom.
     */
    @OnClick(R.id.img_zoom_out)
    public void runNavigation() {
        navigateToRoute();
    }
}
