/*
 * Shows a map of points of interest, with a my-position button and a navigation button.
 * onViewCreated sets up the map fragment only when checkPlayServices passes. It then either
 * requests location permission or clears the map. Once permission is granted, the presenter is
 * asked to refresh the map. The helpers for the map, permissions and navigation come from
 * BaseMapFragment.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.directions.route.Route;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.mvp.presenter.PoiMapPresenter;
import cz.alrenex.nevdama.mvp.view.IPoiMapView;
import cz.alrenex.nevdama.ui.fragment.base.BaseMapFragment;
import cz.alrenex.nevdama.utils.UiUtils;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PoiMapPresenter.class)
public class PoiMapFragment extends BaseMapFragment<PoiMapPresenter> implements IPoiMapView
{

	public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.fragment.PoiMapFragment";

	/**
	 * Set by PoiMapFragment_ViewBinding, which also routes this view's clicks to setPosition.
	 */
	@BindView(R.id.img_position)
	ImageView imgPosition;

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_map;
	}

	@Override
	public void configureToolbar(final ActionBar actionBar, final Toolbar toolbar)
	{
		super.configureToolbar(actionBar, toolbar);

		applyActionBar(actionBar);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// keep the toolbar title clear of the right edge
		final View titleView = getActivity().findViewById(R.id.toolbar_title);
		// The cast needs toolbar_title to have MarginLayoutParams; the 72 dp margin keeps the
		// title clear of the right edge.
		final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
		params.rightMargin = UiUtils.dpToPx(getContext(), 72);

		// When the Play Services check fails, the map is not set up, but the rest of this method
		// still runs.
		if (checkPlayServices())
		{
			initMapFragment();
		}

		imgPosition.setVisibility(View.VISIBLE);

		// Without permission, only the request is made, and refreshMap comes later through
		// onLocationPermissionGranted; with permission already held, clearMap runs here and
		// refreshMap is not called.
		if (!hasLocationPermission())
		{
			requestLocationPermission();
		} else
		{
			clearMap();
		}
	}

	@Override
	public String getTitleText()
	{
		return getString(R.string.poi_map_title);
	}

	@OnClick(R.id.img_position)
	public void setPosition()
	{
		App.trackButtonClick("MY_POSITION_BUTTON");
		// The position request goes to the presenter's showUserLocation; nothing here reads
		// imgPosition.
		getPresenter().showUserLocation();
	}

	@Override
	public boolean isContactBarVisible()
	{
		return false;
	}

	@Override
	public void onLocationPermissionGranted()
	{
		getPresenter().refreshMap();
	}

	@Override
	public void showRoute(final Route route)
	{
	}
	
	/**
	 * Runs when the view with id img_zoom_out is clicked, through the binding class.
	 */
	@OnClick(R.id.img_zoom_out)
	public void runNavigation()
	{
		// Navigation is handed to the base map fragment.
		navigateToRoute();
	}

}
