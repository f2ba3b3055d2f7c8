/*
 * Hosts one tour as four steps (arrival, stay, departure, end) and switches between them with a
 * bottom navigation bar, each step showing its own child fragment. The presenter calls showTourAt
 * with the tour and a suggested step. The fragment prefers the step the user last picked, which
 * currentPage holds and which survives recreation through the saved state. Selecting an item maps
 * its index to a fragment class, reuses a child fragment of that class if one exists, and swaps it
 * into the container with a back stack entry. Back press opens the device home screen.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.view.ITourView;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.view.BottomNavigation;
import cz.alrenex.nevdama.ui.view.BottomNavigationItem;

import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(TourPresenter.class)
public class TourFragment extends BaseNucleusFragment<TourPresenter> implements ITourView {

  public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.fragment.TourFragment";

  @BindView(R.id.layout_bottombar)
  FrameLayout layoutBottom;
  @BindView(R.id.bottom_navigation)
  BottomNavigation bottomNavigation;
  @BindView(R.id.container_tour_fragment)
  FrameLayout fragmentContainer;
  @BindView(R.id.img_bottombar)
  ImageView imgBottom;

  /**
   * Index of the last step the user selected, or -1 while none has been chosen; it is saved and
   * restored across recreation.
   */
  int currentPage = -1;

  @Override
  public final String getTitleText() {
    return "";
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.fragment_tour;
  }


  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (savedInstanceState != null) {
      // Restores the step picked before recreation; -1 when the bundle has no entry.
      currentPage = savedInstanceState.getInt("current_page", -1);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle state) {
    super.onSaveInstanceState(state);
    state.putInt("current_page", currentPage);
  }

  @Override
  public final void showTourAt(Tour tour, int step) {
    setToolbarTitle(tour.getName());

    // A user choice beats the presenter's step. Example: the user picked index 2 and the screen
    // was recreated; currentPage is restored as 2, so step becomes 2 even if the presenter passes
    // 0.
    step = currentPage != -1 ? currentPage : step;
    bottomNavigation.setConfiguration(tour.getTourStatus());
    // Four items separated by three arrows, added once. The selection indices 0 to 3 follow this order.
    if (bottomNavigation.items.isEmpty()) {
    bottomNavigation.addItem(new BottomNavigationItem(bottomNavigation.getContext(), R.drawable.ic_arrival_inactive, R.string.tour_menu_1));
    bottomNavigation.addArrow();
    bottomNavigation.addItem(new BottomNavigationItem(bottomNavigation.getContext(), R.drawable.ic_stay_inactive, R.string.tour_menu_2));
    bottomNavigation.addArrow();
    bottomNavigation.addItem(new BottomNavigationItem(bottomNavigation.getContext(), R.drawable.ic_departure_inactive, R.string.tour_menu_3));
    bottomNavigation.addArrow();
    bottomNavigation.addItem(new BottomNavigationItem(bottomNavigation.getContext(), R.drawable.ic_end_inactive, R.string.tour_menu_4));
    }
    bottomNavigation.select(step);
    // Runs on each selection. It records the index first, so a later save or showTourAt keeps it.
    // Indices 0 and -1 both open the arrival step. An index outside -1 to 3 leaves the class null,
    // so no fragment is shown, but the bar state is still refreshed.
    bottomNavigation.setItemListener(selected -> {
      currentPage = selected;
      Class<? extends Fragment> nextFragmentClass = null;
      switch (selected) {
        case 0:
        case -1:
          nextFragmentClass = DetailArrivalFragment.class;
          break;
        case 1:
          nextFragmentClass = DetailResortFragment.class;
          break;
        case 2:
          nextFragmentClass = DetailDepartureFragment.class;
          break;
        case 3:
          nextFragmentClass = DetailAfterFragment.class;
          break;
      }

      if (nextFragmentClass != null) {
        Fragment fragment = findOrCreateFragment(nextFragmentClass, getArguments());
        showFragment(fragment);
      }

      bottomNavigation.updateState();
    });

    // Picks the first fragment with the same index-to-class mapping the listener uses.
    Class<? extends Fragment> initFragmentClass = null;
    switch (step) {
      case 0:
      case -1:
        initFragmentClass = DetailArrivalFragment.class;
        break;
      case 1:
        initFragmentClass = DetailResortFragment.class;
        break;
      case 2:
        initFragmentClass = DetailDepartureFragment.class;
        break;
      case 3:
        initFragmentClass = DetailAfterFragment.class;
        break;
    }

    Fragment initFragment = findOrCreateFragment(initFragmentClass, getArguments());
    showFragment(initFragment);
    bottomNavigation.updateState();
  }

  @Override
  public final boolean isBackPressHandled() {
    // Back press sends the app to the home screen
    Intent setIntent = new Intent();
    setIntent.setAction(Intent.ACTION_MAIN);
    setIntent.addCategory(Intent.CATEGORY_HOME);
    startActivity(setIntent);
    // The home intent has already been started when false is returned.
    return false;
  }

  /**
   * Returns the existing child fragment whose class equals the requested one exactly (a subclass
   * does not match), so revisiting a step reuses its instance and state. Otherwise it creates a
   * new one reflectively with the given arguments. A null class yields null. The list from
   * getFragments may be null or hold null entries, and both cases are skipped.
   */
  private Fragment findOrCreateFragment(Class<? extends Fragment> fragmentClass, Bundle args) {
    if (fragmentClass == null) {
      return null;
    }

    FragmentManager fragmentManager = getChildFragmentManager();
    List<Fragment> fragments = fragmentManager.getFragments();
    if (fragments != null) {
      for (Fragment fragment : fragments) {
        if (fragment != null && fragmentClass.equals(fragment.getClass())) {
          return fragment;
        }
      }
    }
    // Fragment.instantiate creates the fragment by class name through its public no-argument
    // constructor and attaches the tour arguments passed in.
    return instantiate(getActivity(), fragmentClass.getName(), args);
  }

  private void showFragment(Fragment fragment) {
    FragmentManager fragmentManager = getChildFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    // Each show pushes a back stack entry and puts the fragment, tagged with its class name, in
    // the container in place of the one shown before.
    transaction.addToBackStack(fragment.getClass().getName());
    transaction.replace(R.id.container_tour_fragment, fragment, fragment.getClass().getName());
    // commit() schedules the transaction on the main thread instead of running it at once.
    transaction.commit();
  }

}
