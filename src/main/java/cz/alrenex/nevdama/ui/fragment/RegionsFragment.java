/*
 * Lists regions in a RecyclerView, with a FlowLayout of country filter buttons above it and a
 * filter panel that can be opened and closed. The country buttons are created only when the
 * presenter's getSelectedCountryButtons returns an empty list, and they are stored in the
 * presenter's countryButtons. The fragment re-adds the buttons the presenter returns on view
 * creation and on resume, and removes them on pause. Toggling a button tells the presenter, which
 * answers through showRegions; tapping a region calls selectRegion, and showRegionTitle opens
 * DestinationsFragment.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wefika.flowlayout.FlowLayout;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.mvp.presenter.DestinationsPresenter;
import cz.alrenex.nevdama.mvp.presenter.RegionsPresenter;
import cz.alrenex.nevdama.mvp.view.IRegionsView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.RegionAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.helper.RecyclerViewHelper;
import cz.alrenex.nevdama.ui.view.CountryButtonView;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RegionsPresenter.class)
public class RegionsFragment extends BaseNucleusFragment<RegionsPresenter> implements IRegionsView,
				RecyclerViewHelper.RecyclerViewHelperInterface, ItemClickSupport.OnItemClickListener
{

	/**
	 * Holds this class's fully qualified name as a literal, to be kept in step with the class by
	 * hand.
	 */
	public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.fragment.RegionsFragment";

	private RecyclerViewHelper recyclerViewHelper;
	private RegionAdapter adapter;

	/**
	 * Package-private so that RegionsFragment_ViewBinding can assign these views.
	 */
	@BindView(R.id.layout_countries)
	FlowLayout layoutCountries;
	@BindView(R.id.layout_filters)
	View layoutFilter;
	@BindView(R.id.txt_filter)
	TextView txtFilter;
	@BindView(R.id.container_new_tour)
	View containerNewTour;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The toolbar is hidden here, and the null check covers activities that do not return one.
		hasActionBar = false;
		if (delegate.getActivity().getToolbar() != null)
		{
			delegate.getActivity().getToolbar().setVisibility(View.GONE);
		}
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_regions;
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

		// Binds the four views and attaches onFiltersClicked to txt_filter.
		ButterKnife.bind(this, view);

		// Row taps come back to onItemClicked, which forwards the tapped region to the presenter.
		recyclerViewHelper = RecyclerViewHelper.getOrCreate(this);
		recyclerViewHelper.bindViews(view);
		recyclerViewHelper.setOnItemClickListener(this);

		// keep the toolbar title clear of the right edge

		final View titleView = getActivity().findViewById(R.id.toolbar_title);
		// The cast needs toolbar_title to have MarginLayoutParams; this screen uses a 32 dp
		// margin.
		final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
		params.rightMargin = UiUtils.dpToPx(getContext(), 32);

		// invalidate only schedules a redraw, so the new margin shows on the next layout pass.
		titleView.invalidate();

		// Clearing the layout first means no button is added twice to the same FlowLayout.
		layoutCountries.removeAllViews();

		// Example: on first entry the presenter's list is empty, so six buttons are built, ALL
		// through SLV, and ALL is preselected.
		if (getPresenter().getSelectedCountryButtons().isEmpty())
		{
			for (final CountryCodes code : CountryCodes.values())
			{
				// The label comes from a string resource named "country_" plus the constant name,
				// for example country_ALL; getIdentifier returns 0 for a missing name and
				// getString(0) throws, so every constant needs such a resource.
				final CountryButtonView countryButton =
								new CountryButtonView(getContext(), getString(getResources().getIdentifier("country_" + code.name(), "string", getContext().getPackageName())), code
												.name());

				final FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup
								.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				countryButton.setLayoutParams(lp);

				// Only the inner btn_country view gets the listener, and its clicks go to
				// onCountryClicked together with the wrapping CountryButtonView.
				countryButton.findViewById(R.id.btn_country)
								.setOnClickListener(view1 -> this.onCountryClicked(countryButton, view1));

				// Buttons go into the presenter's list here and only reach the layout through
				// showCountries.
				getPresenter().countryButtons.add(countryButton);

				// The enum does not override toString, so CountryCodes.ALL.toString() is "ALL".
				if (countryButton.getCountryCode().equals(CountryCodes.ALL.toString()))
				{
					countryButton.setButtonSelected(true);
				}

			}
		}

		showCountries(getPresenter().getSelectedCountryButtons());

	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Taking the buttons out of the old layout lets the same CountryButtonView objects, kept
		// by the presenter, be added to a new FlowLayout later; addView throws
		// IllegalStateException for a view that still has a parent.
		layoutCountries.removeAllViews();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// On first start, onViewCreated and onResume both call showCountries; the second call
		// clears the layout first, so no buttons are duplicated.
		showCountries(getPresenter().getSelectedCountryButtons());
	}

	/**
	 * The text colour follows each CountryButtonView's own isSelected state: selected buttons use
	 * destinations_country_background and all others use white.
	 */
	private void showCountries(final ArrayList<CountryButtonView> countryButtonViewArrayList)
	{
		layoutCountries.removeAllViews();

		for (final CountryButtonView button : countryButtonViewArrayList)
		{
			layoutCountries.addView(button);

			if(button.isSelected())
			{
				button.getButton().setTextColor(getResources().getColor(R.color.destinations_country_background));
			}else
			{
				button.getButton().setTextColor(getResources().getColor(R.color.white));
			}
		}
	}

	@Override
	public String getTitleText()
	{
		// Returns null because onCreate hides the toolbar for this screen.
		return null;
	}

	@Override
	public void showRegions(List<Region> regions, ArrayList<CountryButtonView> data, boolean selectChanged)
	{
		setProgressVisible(false);

		// A non-empty result replaces the adapter data and hides the empty state; an empty result
		// shows the empty state and leaves the adapter as it was.
		if (!regions.isEmpty())
		{
			adapter.setData(regions);
			recyclerViewHelper.showEmpty(false);
		} else
		{
			recyclerViewHelper.showEmpty(true);
		}

		// The country row is redrawn from the given list only when the selection has changed.
		if (selectChanged)
		{
			showCountries(data);
		}
	}

	@Override
	public void setProgressVisible(boolean visible)
	{
		recyclerViewHelper.showProgress(visible);
	}

	@Override
	public RecyclerView.LayoutManager getLayoutManager()
	{
		return new LinearLayoutManager(getActivity());
	}

	@Override
	public RecyclerView.Adapter getAdapter()
	{
		if (adapter == null)
		{
			adapter = new RegionAdapter(getContext());
		}

		return adapter;
	}

	@Override
	public RecyclerView.ItemDecoration getItemDecoration()
	{
		// getDimension returns medium_gap converted to pixels, which sets the divider spacing.
		return UiUtils.getDividerDecoration(getContext(), getResources().getDimension(R.dimen.medium_gap));
	}

	@Override
	public void onItemClicked(RecyclerView recyclerView, int position, View itemView)
	{
		// The position indexes adapter.getData(), so it has to match the order the adapter
		// displays.
		final Region region = adapter.getData().get(position);

		getPresenter().selectRegion(region);
	}

	@Override
	public void showRegionTitle(final int regionId, final String regionName)
	{
		// Opens a new BaseFragmentActivity that hosts DestinationsFragment by class name, with the
		// region's id and name as arguments.
		final Intent intent = BaseFragmentActivity.createIntent(getContext(), DestinationsFragment.class.getName(), DestinationsPresenter.createArguments(regionId, regionName));
		startActivity(intent);
	}

	@Override
	public boolean isContactBarVisible()
	{
		return false;
	}


	@OnClick(R.id.txt_filter)
	public void onFiltersClicked()
	{
		// The panel toggles between open and closed, each change logs an analytics event, and the
		// arrow switches between ic_arrow_up when open and ic_arrow_orange_90 when closed.
		if(layoutFilter.getVisibility() == View.VISIBLE)
		{
			App.trackButtonClick("CLOSE_FILTER");
			layoutFilter.setVisibility(View.GONE);
			// A 0 for a resource id means no drawable on that side, so only the right-hand arrow
			// is shown.
			txtFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_orange_90, 0);
		}else
		{
			App.trackButtonClick("OPEN_FILTER");
			layoutFilter.setVisibility(View.VISIBLE);
			txtFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
		}

	}

	private void onCountryClicked(final CountryButtonView button, final View buttonView)
	{
		// Flips the inner button's selected state and passes the new value on; for example, an
		// unselected button becomes selected and the presenter receives true.
		button.getButton().setSelected(!button.getButton().isSelected());
		getPresenter().onCountryToggled(button, button.getButton().isSelected());
	}

	/**
	 * The declaration order sets the order in which buttons are created. Each name must have a
	 * matching country_ string resource, and ALL starts selected.
	 */
	public enum CountryCodes
	{
		ALL,
		AUT,
		ITA,
		FRA,
		SUI,
		SLV
	}

}
