/*
 * Lists the user's tours in a RecyclerView, where a swipe removes a tour and a snackbar offers to
 * undo it. Clicking a tour makes ToursPresenter select it, and the presenter can then call
 * openTour to start a TourFragment screen. On a swipe the fragment stores the removed tour and its
 * position in the presenter, so undoRemoval can put it back at the same place. While the list is
 * empty, the home-up arrow is turned off and back press is reported as handled. RecyclerViewHelper
 * draws its layout manager, adapter and divider from the getters this fragment implements.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.presenter.ToursPresenter;
import cz.alrenex.nevdama.mvp.view.IToursView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.ToursAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.helper.RecyclerViewHelper;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.ui.view.SwipeToDismissTouchHelper;
import cz.alrenex.nevdama.utils.NetworkUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ToursPresenter.class)
public class ToursFragment extends BaseNucleusFragment<ToursPresenter> implements IToursView,
    RecyclerViewHelper.RecyclerViewHelperInterface, ItemClickSupport.OnItemClickListener,
    SwipeToDismissTouchHelper.SwipeToDismissAdapter {

  public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.fragment.ToursFragment";

  @BindView(R.id.container_new_tour)
  View containerNewTour;

  /**
   * Set up in onViewCreated; it owns the list's progress and empty-state views.
   */
  private RecyclerViewHelper recyclerViewHelper;
  /**
   * Created lazily by getAdapter() and used directly by the click, swipe and undo methods.
   */
  private ToursAdapter adapter;
  private ItemTouchHelper itemTouchHelper;
  /**
   * The undo snackbar from the last showEmptyState call; null until the first call.
   */
  private Snackbar snackbar;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.trackScreen("SCREEN_TOURS");
    // Set after super.onCreate, so it overrides whatever value the base class gives it during its
    // own onCreate.
    hasActionBar = false;
  }

  @Override
  public final void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
    super.configureToolbar(actionBar, toolbar);
    applyActionBar(actionBar);
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.bar_menu, menu);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    // This fragment is passed as the RecyclerViewHelperInterface whose getLayoutManager,
    // getAdapter and getItemDecoration appear below.
    recyclerViewHelper = RecyclerViewHelper.getOrCreate(this);
    recyclerViewHelper.bindViews(view);
    recyclerViewHelper.setOnItemClickListener(this);

    // The title's layout params are changed in place, so requestLayout is needed for the new 32 dp
    // right margin to take effect.
    View toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbarTitle.getLayoutParams();
    params.rightMargin = UiUtils.dpToPx(getContext(), 32);
    toolbarTitle.requestLayout();

    // The error colour is handed to the swipe helper along with this fragment, which receives the
    // swipe through onItemSwiped.
    SwipeToDismissTouchHelper swipeToDismissTouchHelper = new SwipeToDismissTouchHelper(this, ContextCompat.getColor(getActivity(), R.color.error_color));
    // Only swipes toward the start edge dismiss an item.
    swipeToDismissTouchHelper.swipeFlags = ItemTouchHelper.START;
    itemTouchHelper = new ItemTouchHelper(swipeToDismissTouchHelper);
    itemTouchHelper.attachToRecyclerView(recyclerViewHelper.recyclerView);

  }

  @Override
  public final String getTitleText() {
    return getString(R.string.tours_title);
  }

  @Override
  public final void showTours(List<Tour> tours) {
    setProgressVisible(false);

    // On an empty list the adapter is left untouched and only the empty state is shown.
    if (!tours.isEmpty()) {
      adapter.setData(tours);
      recyclerViewHelper.showEmpty(false);
    } else {
      recyclerViewHelper.showEmpty(true);
    }
  }

  @Override
  public final void setProgressVisible(boolean visible) {
    recyclerViewHelper.showProgress(visible);
  }

  @Override
  public final boolean isContactBarVisible() {
    return false;
  }

  @Override
  public final RecyclerView.LayoutManager getLayoutManager() {
    return new LinearLayoutManager(getActivity());
  }

  /**
   * Created on first call and returned on every later call, so the helper and this fragment's
   * methods share one adapter.
   */
  @Override
  public final RecyclerView.Adapter getAdapter() {
    if (adapter == null) {
      adapter = new ToursAdapter(getContext());
    }

    return adapter;
  }

  @Override
  public final RecyclerView.ItemDecoration getItemDecoration() {
    return UiUtils.getListDivider(getContext());
  }

  /**
   * Maps the clicked row to its tour and hands it to the presenter, which decides what follows.
   */
  @Override
  public void onItemClicked(RecyclerView recyclerView, int position, View view) {
    Tour tour = adapter.getTour(position);
    getPresenter().selectTour(tour);
  }

  /**
   * Starts a new activity hosting TourFragment with the tour id and refresh flag packed by
   * TourPresenter, then asks the delegate to go back, so this list does not stay under the tour.
   */
  @Override
  public final void openTour(String tourId, boolean refresh) {
    Context context = getContext();
    Intent intent = BaseFragmentActivity.createIntent(context, TourFragment.class.getName(),
        TourPresenter.newArguments(tourId, refresh));
    startActivity(intent);
    delegate.goBack();
  }

  /**
   * The label gets a white colour span over its full length. The snackbar stays until dismissed
   * and carries an action that calls undoRemoval.
   */
  @Override
  public final void showEmptyState() {
    String undoLabel = getString(R.string.tours_removal);
    Spannable undoLabelStyled = new SpannableStringBuilder().append(undoLabel);
    undoLabelStyled.setSpan(new ForegroundColorSpan(Color.WHITE), 0, undoLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    snackbar = Snackbar.make(getView(), undoLabelStyled, Snackbar.LENGTH_INDEFINITE);
    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_primary));
    snackbar.setAction(getString(R.string.tours_back), this::undoRemoval);
    snackbar.show();
  }

  /**
   * Puts the swiped tour back at its stored position and clears the stored selection, so a second
   * undo does nothing. If the list then has items, it turns the home-up arrow back on, which
   * reverses onItemSwiped.
   */
  private void undoRemoval(View v) {
    ToursPresenter presenter = getPresenter();
    if (presenter.selectedTour != null) {
      showTourAt(presenter.selectedPosition, presenter.selectedTour);
      presenter.selectedPosition = -1;
      presenter.selectedTour = null;
    }

    snackbar.dismiss();

    if (adapter.getItemCount() != 0) {
      ActionBar actionBar = ((BaseFragmentActivity) getActivity()).getDelegate().getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

  }

  @Override
  public final boolean isBackPressHandled() {
    // An empty list reports the back press as handled, so it goes no further.
    if (adapter.getItemCount() == 0) {
      return true;
    }
    return super.isBackPressHandled();
  }

  @Override
  public final void showTourAt(int position, Tour tour) {
    adapter.addTour(position, tour);
  }

  @Override
  public final void hideEmptyState() {
    // Opens the main screen with argument 1 only when no tours remain; otherwise it does nothing.
    if (adapter.getItemCount() == 0) {
      startActivity(BaseFragmentActivity.createIntent(getContext(), MainFragment.class.getName(), MainPresenter.createArguments(1)));
    }
  }

  @Override
  public final void onRefresh() {
    // A refresh dismisses any pending undo snackbar.
    if (snackbar != null) {
      snackbar.dismiss();
    }
  }

  @Override
  public final void onItemSwiped(int position) {
    // The tour is read and stored before the adapter removes it. After removal, the same position
    // would return the next tour, so undo would restore the wrong one.
    getPresenter().setSelectedTour(position, adapter.getTour(position));
    adapter.onItemSwiped(position);

    // When the last tour has been swiped away, the home-up arrow is turned off until undoRemoval
    // brings an item back.
    if (adapter.getItemCount() == 0) {
      ActionBar actionBar = ((BaseFragmentActivity) getActivity()).getDelegate().getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(false);
      actionBar.setHomeButtonEnabled(false);
    }
  }

  @OnClick(R.id.btn_new_tour)
  public void onNewTourClicked() {
    // Without a network connection an error is shown and no screen is opened; otherwise the main
    // screen opens with argument 2.
    if (NetworkUtils.isNetworkAvailable(getContext())) {
      App.trackButtonClick("ADD_TOUR_BUTTON");
      startActivity(BaseFragmentActivity.createIntent(getContext(),
          MainFragment.class.getName(), MainPresenter.createArguments(2)));
    } else {
      showError(R.string.error_no_internet);
    }
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.fragment_tours;
  }

}
