/*
 * Home screen whose pager holds two tabs: a login page or the tour list first, and the regions
 * list second, with the same titles in both sets. currentPage is saved in onPause and reapplied
 * after every adapter swap, so the selected tab survives switching between the sets. A listener
 * that hides the keyboard on the regions tab exists only with the login set. It is removed by
 * either show method before anything new is attached, so at most one is ever registered. openTour
 * stores the chosen tour as active and launches the tour screen or the user chooser in a new
 * activity.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.view.IMainView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;

import nucleus.factory.RequiresPresenter;

/**
 * Screen built around a tabbed ViewPager. Which adapter fills the pager depends on whether
 * showTourPages or showLoginPages ran last.
 */
@RequiresPresenter(MainPresenter.class)
public class MainFragment extends BaseNucleusFragment<MainPresenter> implements IMainView {

    public static final String CLASS_NAME = MainFragment.class.getName();

    @BindView(R.id.layout_tab)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    /**
     * Tab index restored into the pager by both show methods; it starts at 0, so the first show
     * opens the first tab.
     */
    int currentPage = 0;

    /**
     * Null until showLoginPages first runs; held in a field so it can be removed again later.
     */
    private ViewPager.OnPageChangeListener loginPageListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hasActionBar = false;
        if (delegate.getActivity().getToolbar() != null) {
            delegate.getActivity().getToolbar().setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public void openTour(String tourId, boolean refresh, boolean userChosen) {
        getPresenter().sharedPreferencesInteractor.setActiveTour(tourId);

        Intent intent;
        if (userChosen) {
            intent = BaseFragmentActivity.createIntent(getContext(),
                    TourFragment.class.getName(), TourPresenter.newArguments(tourId, refresh));
        } else {
            intent = BaseFragmentActivity.createIntent(getContext(),
                    ChooseUserFragment.class.getName(), TourPresenter.newArguments(tourId, refresh));
        }
        startActivity(intent);
    }

    @Override
    public void showTourPages() {
        // Removed first so the keyboard-hiding listener from the login set does not fire on the
        // tours pages.
        viewPager.removeOnPageChangeListener(loginPageListener);
        viewPager.setAdapter(new MyToursAdapter(getActivity(), getChildFragmentManager()));
        // TabLayout rebuilds its tabs from the new adapter's page titles, so this must follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(currentPage);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stored here so the next showTourPages or showLoginPages reopens the same page.
        currentPage = viewPager.getCurrentItem();
    }

    @Override
    public void showLoginPages() {
        viewPager.setAdapter(new LoginAdapter(getActivity(), getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(currentPage);

        // Dropping the previous listener before creating a new one keeps repeated calls from
        // stacking listeners on the pager.
        viewPager.removeOnPageChangeListener(loginPageListener);
        loginPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 in the login set is the regions list, so moving there hides the keyboard
                // opened for the code field.
                if ( position == 1 ) {
                    hideKeyboard();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(loginPageListener);
    }

    @Override
    public void showLogout() {
        // The app theme is applied and the main layout made visible when the presenter reports a
        // logout.
        getActivity().setTheme(R.style.AppTheme);

        layoutMain.setVisibility(View.VISIBLE);
    }

    /**
     * Login tab set: page 0 is code entry and page 1 is the regions list. getItem and getPageTitle
     * return null outside 0 and 1, which the pager never requests with a count of 2.
     */
    static class LoginAdapter extends FragmentPagerAdapter {

        private final Context context;

        public LoginAdapter(Context context, android.support.v4.app.FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment manager does not already hold a
         * fragment for the position, so each page is normally built once.
         */
        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new LoginFragment();
                case 1:
                    return new RegionsFragment();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return context.getString(R.string.main_my_tour_title);
                case 1:
                    return context.getString(R.string.main_region_title);
            }
            return null;
        }
    }

    /**
     * Tab set shown after login: page 0 is the tour list and page 1 the regions list, with the
     * same titles as the login set.
     */
    static class MyToursAdapter extends FragmentPagerAdapter {

        private final Context context;

        public MyToursAdapter(Context context, android.support.v4.app.FragmentManager fm) {
            super(fm);

            this.context = context;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new ToursFragment();
                case 1:
                    // The screen event fires when the regions fragment is created, not on each
                    // visit to the tab, because the adapter reuses fragments already added.
                    App.trackScreen("SCREEN_REGIONS");
                    return new RegionsFragment();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return context.getString(R.string.main_my_tour_title);
                case 1:
                    return context.getString(R.string.main_region_title);
            }
            return null;
        }

    }
}
