/*
 * Shows the destinations of one region as a list, with a checkbox for that region's snow alert, as
 * the view side of DestinationsPresenter. After onViewCreated, a RecyclerViewHelper owns the list,
 * the progress indicator and the empty state, and asks this fragment for its layout manager,
 * adapter and divider decoration. The presenter pushes data through showRegion and navigation
 * through openDestination. User actions flow back through onItemClicked and onCheck.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.mvp.presenter.DestinationPresenter;
import cz.alrenex.nevdama.mvp.presenter.DestinationsPresenter;
import cz.alrenex.nevdama.mvp.view.IDestinationsView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.DestinationAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.helper.RecyclerViewHelper;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.utils.UiUtils;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DestinationsPresenter.class)
public class DestinationsFragment
        extends BaseNucleusFragment<DestinationsPresenter>
        implements IDestinationsView,
        RecyclerViewHelper.RecyclerViewHelperInterface,
        ItemClickSupport.OnItemClickListener {

    public static final String TAG = DestinationsFragment.class.getName();

    private RecyclerViewHelper helper;
    /**
     * The adapter stays null until the first non-empty region arrives, so getAdapter returns null
     * before then.
     */
    private DestinationAdapter adapter;

    @BindView(R.id.checkNotification) CheckBox checkBoxNotification;
    @BindView(R.id.layout_notification) LinearLayout layoutNotification;

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        hasActionBar = true;
    }

    @Override
    public void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
        super.configureToolbar(actionBar, toolbar);
        applyActionBar(actionBar);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_destinations;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper is tied to this fragment and queries it through the
        // RecyclerViewHelperInterface methods below.
        helper = RecyclerViewHelper.getOrCreate(this);
        helper.bindViews(view);
        // Row clicks come back to onItemClicked.
        helper.setOnItemClickListener((ItemClickSupport.OnItemClickListener) this);
        // Leave room at the end of the toolbar title
        View toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        ((ViewGroup.MarginLayoutParams) toolbarTitle.getLayoutParams()).rightMargin = UiUtils.dpToPx(getContext(), 72);
        // Changing the layout params alone does not trigger a new layout, so the margin takes
        // effect only after requestLayout.
        toolbarTitle.requestLayout();
    }

    @Override
    public String getTitleText() {
        // The title is whatever region name the presenter holds at the moment the base class asks
        // for it.
        return getPresenter().regionName;
    }

    @Override
    public void showRegion(Region region, boolean enableSnowAlert) {
        // The progress indicator is hidden first, so it disappears whether the region turns out
        // empty or not.
        setProgressVisible(false);
        setToolbarTitle(region.getRegion());

        // An empty region switches the helper to its empty state and leaves the adapter and its
        // current items untouched.
        if (!region.getDestinations().isEmpty()) {
            // The first non-empty region creates the adapter and attaches it. Later regions only
            // replace its items, which keeps the same adapter on the RecyclerView.
            if (adapter == null) {
                adapter = new DestinationAdapter(region.getDestinations());
                helper.recyclerView.setAdapter(adapter);
            } else {
                adapter.setItems(region.getDestinations());
            }
            helper.showEmpty(false);
        } else {
            helper.showEmpty(true);
        }

        // The notification row is shown and enabled in both branches, once region data exists.
        layoutNotification.setVisibility(View.VISIBLE);
        checkBoxNotification.setEnabled(true);
        // setChecked does not fire the click listener, so restoring the saved alert state here
        // does not call onCheck or the presenter.
        checkBoxNotification.setChecked(enableSnowAlert);
    }

    @Override
    public boolean isContactBarVisible() {
        return false;
    }

    @Override
    public void setProgressVisible(boolean b) {
        helper.showProgress(b);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new LinearLayoutManager is built on each call.
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return UiUtils.getDividerDecoration(getContext(), getResources().getDimension(R.dimen.small_gap));
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // The click position indexes the adapter directly. The item is cast to Destination and
        // passed to the presenter, which decides whether to navigate.
        Destination destination = (Destination) adapter.getItem(position);
        getPresenter().onDestinationSelected(destination);
    }

    @Override
    public void openDestination(int destinationId) {
        // Opens a new activity that hosts DestinationFragment, passing the arguments
        // DestinationPresenter builds from the id.
        startActivity(BaseFragmentActivity.createIntent(getContext(),
                DestinationFragment.class.getName(), DestinationPresenter
                        .createArguments(destinationId)));
    }

    @OnClick(R.id.checkNotification)
    public void onCheck() {
        // By the time a click listener runs, CheckBox has already toggled, so isChecked gives the
        // new state that the user just chose.
        getPresenter().toggleSnowAlert(checkBoxNotification.isChecked());
    }
}
