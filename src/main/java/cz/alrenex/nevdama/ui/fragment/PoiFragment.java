/*
 * Lists points of interest in a vertical LinearLayout, adding one PoiCategoryView for each map
 * entry, and shows an empty-state text when there are none. The presenter pushes data through
 * showPois. Each category view also receives the presenter's tourId. onViewCreated widens the
 * right margin of the activity's toolbar title before the base class's view setup runs.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Poi;
import cz.alrenex.nevdama.mvp.presenter.PoiPresenter;
import cz.alrenex.nevdama.mvp.view.IPoiView;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.view.PoiCategoryView;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.List;
import java.util.Map;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PoiPresenter.class)
public class PoiFragment extends BaseNucleusFragment<PoiPresenter> implements IPoiView
{

	/**
	 * Holds this class's fully qualified name as a literal, so it must be kept in step with the
	 * class by hand.
	 */
	public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.fragment.PoiFragment";

	/**
	 * Package-private so that PoiFragment_ViewBinding can assign these fields directly.
	 */
	@BindView(R.id.layout_poi)
	LinearLayout layoutPois;
	@BindView(R.id.txt_empty)
	TextView txtEmpty;

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_poi;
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
		// keep the toolbar title clear of the right edge
		final View titleView = getActivity().findViewById(R.id.toolbar_title);
		// The cast needs toolbar_title to have MarginLayoutParams; otherwise it throws
		// ClassCastException.
		final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
		params.rightMargin = UiUtils.dpToPx(getContext(), 72);

		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public String getTitleText()
	{
		return getString(R.string.poi_title);
	}

	@Override
	public void showPois(final Map<List<Poi>, String> poiMap)
	{
		// With an empty map, the empty text is shown.
		if (poiMap.size() > 0)
		{
			txtEmpty.setVisibility(View.GONE);
		}
		else
		{
			txtEmpty.setVisibility(View.VISIBLE);
		}

		// The layout is cleared first, so repeated calls replace the categories instead of
		// appending to them.
		layoutPois.removeAllViews();

		// Views are added in the iteration order of the map that is passed in; map keys are lists,
		// so two entries with equal POI lists would collapse into one.
		for (Map.Entry<List<Poi>, String> entry : poiMap.entrySet())
		{

			final PoiCategoryView poiCategoryView = new PoiCategoryView(getContext(), entry, getPresenter().tourId);
			layoutPois.addView(poiCategoryView);
		}
	}

	@Override
	public boolean isContactBarVisible()
	{
		return false;
	}

}
