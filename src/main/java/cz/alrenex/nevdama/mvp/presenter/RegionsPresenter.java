package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IRegionsView;
import cz.alrenex.nevdama.ui.fragment.RegionsFragment;
import cz.alrenex.nevdama.ui.view.CountryButtonView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

// Presenter for the regions screen
public class RegionsPresenter extends BaseRxPresenter<IRegionsView> {

    public static final String TAG = "cz.alrenex.nevdama.mvp.presenter.RegionsPresenter";
    /**
     * An empty string stands for the ALL button. Otherwise it holds the quoted codes of the
     * selected buttons joined by ", ", so AT and HR give "AT", "HR".
     */
    String selectedFilter; // Selected country code
    @Inject IApiInteractor apiInteractor; // IApiInteractor for interaction with the API
    @Inject IDatabaseInteractor databaseInteractor; // IDatabaseInteractor for interaction with the Database
    List<Region> regions; // List containing the loaded regions
    /**
     * Public and unordered. getSelectedCountryButtons copies and sorts it before it reaches the
     * view.
     */
    public Set<CountryButtonView> countryButtons = new HashSet<>(); // Set containinge the country buttons

    public RegionsPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore state of the presenter
        if (savedInstanceState != null) {
            this.selectedFilter = savedInstanceState.getString("selected");
        }

    }

    @Override
    public final void onSave(Bundle outState) {
        super.onSave(outState);

        // Save state of the presenter to bundle
        outState.putString("selected", this.selectedFilter);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // The chain fetches from the API, keeps the list, saves it to the database, sorts it and
        // shows it. On an API error, onRegionsError loads the stored copy instead.
        super.restoreState(savedInstanceState);

        // Load regions from the API
        add(apiInteractor.fetchRegions()
                .first()
                .doOnNext((Action1<List<Region>>) regions -> setRegions(regions)) // Set the regions to presenter
                .flatMap(this::filterRegions)
                .flatMap(this::sortRegions)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(split(this::showRegions, this::onRegionsError)));
    }

    // Set the regions to presenter
    private void setRegions(List<Region> regions) {
        // This is the same list object that sortAndWrap later sorts in place, so this.regions ends
        // up sorted too.
        this.regions = regions;
    }

    /**
     * Whatever saveRegions emits is dropped and the input list is passed on. The sort therefore
     * only runs after the save emits.
     */
    private Observable<List<Region>> filterRegions(List<Region> regions) {
        // Store the regions in the database and pass them on
        return databaseInteractor
                .saveRegions(regions)
                .flatMap(ignore -> Observable.<List<Region>>just(regions));
    }

    private Observable<List<Region>> sortRegions(List<Region> regions) {
        // Sort regions
        return sortAndWrap(regions);
    }

    private void showRegions(IRegionsView iRegionsView, List<Region> regions) {
        // Show regions
        iRegionsView.showRegions(regions, getSelectedCountryButtons(), false);
    }

    private Observable<List<Region>> sortRegionsAfterError(List<Region> regions) {
        // Sort the regions loaded from the database after an API error
        return sortAndWrap(regions);
    }

    private void setRegionsFromDb(List<Region> regions) {
        // Set loaded regions from database to the presenter
        this.regions = regions;
    }

    private static void logError(IRegionsView view, Throwable throwable) {
        throwable.printStackTrace();
    }

    private void showFilteredRegions(IRegionsView view, List<Region> regions) {
        // Show regions loaded from the database on view
        view.showRegions(regions, getSelectedCountryButtons(), false);
    }

    private void showSelectedRegions(IRegionsView view) {
        // Show the current regions on view
        view.showRegions(this.regions, getSelectedCountryButtons(), true);
    }

    /**
     * Sorts a copy, leaving the set untouched. Collections.sort needs CountryButtonView to be
     * Comparable.
     */
    public final ArrayList<CountryButtonView> getSelectedCountryButtons() {
        // Get all country buttons, sorted
        ArrayList<CountryButtonView> countryButtonList = new ArrayList<>(this.countryButtons);
        Collections.sort(countryButtonList);
        return countryButtonList;
    }

    private static void showRegion(Region region, IRegionsView view) {
        // Show the region on view
        view.showRegionTitle(region.getId(), region.getRegion());
    }

    @Override
    public final void attachView(IRegionsView view) {
        super.attachView(view);

        if (regions != null) {
            // On reattach, shows the last loaded or filtered list without fetching again.
            viewObservable().subscribe(view1 -> showSelectedRegions(view1)); // Show the current regions after attaching the view
        }
    }

    // Select a region
    public final void selectRegion(Region region) {
        viewObservable().subscribe(view -> showRegion(region, view)); // Show the selected region on view
    }

    // Called when a country filter toggle button is clicked (receiving user input)
    public final void onCountryToggled(CountryButtonView view, boolean isSelected) {
        App.trackButtonClick("SET_FILTER"); // Track this event
        // The toggled button's state is set first, so the loop below already sees its new
        // selection if it is in countryButtons.
        view.setButtonSelected(isSelected); // Set if the country toggled button is selected or not (for visual effect ofc)
        // determine correct query
        if (view.getCountryCode().equals(RegionsFragment.CountryCodes.ALL.toString()) && isSelected) {
            // if this item is "ALL", unselect all previous filters, no filter is default
            for (CountryButtonView countryButton : countryButtons) {
                countryButton.setButtonSelected(false);
            }

            // After this, only the ALL button stays selected.
            this.selectedFilter = "";
            view.setButtonSelected(true);
        } else {

            // Reached when a country is toggled either way or when ALL is deselected. If no button
            // is selected, the filter is empty, the same as for ALL.
            List<String> countryCodes = new ArrayList<>();
            // Construct the query for the filter
            for (CountryButtonView countryButton : countryButtons) {
                if (countryButton.isSelected()) {
                    if (countryButton.getCountryCode().equals(RegionsFragment.CountryCodes.ALL.toString())) {
                        // if this item is "ALL", unselect it as it was previously selected
                        countryButton.setButtonSelected(false);
                    } else {
                        // enclose query in quotes
                        countryCodes.add("\"" + countryButton.getCountryCode() + "\"");
                    }
                }
            }
            // join the quoted codes into the filter
            this.selectedFilter = TextUtils.join(", ", countryCodes);

        }
        // filter regions
        add(this.databaseInteractor
                .searchRegions(this.selectedFilter)
                .first()
                .flatMap(this::sortRegionsForFilter)
                .doOnNext(this::setFilteredRegions)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::publishRegions));
    }


    // Sort regions for the filter
    private Observable<List<Region>> sortRegionsForFilter(List<Region> regions) {
        return sortAndWrap(regions);
    }

    // Set filtered regions to presenter
    private void setFilteredRegions(List<Region> regions) {
        // this.regions now holds the filtered list, so a later attachView shows it.
        this.regions = regions;
    }

    // Show filtered regions on view
    private void showFilteredOnView(List<Region> regions, IRegionsView view1) {
        view1.showRegions(regions, getSelectedCountryButtons(), true);
    }

    // Publish filtered regions
    private void publishRegions(List<Region> regions) {
        // if error occurs, only log it
        viewObservable().subscribe(view -> showFilteredOnView(regions, view), Throwable::printStackTrace);
    }

    // Sorts regions and returns them as list in observable
    private static Observable<List<Region>> sortAndWrap(List<Region> regions) {
        // Sorts the caller's list in place, not a copy. Region must be Comparable.
        Collections.sort(regions);
        return Observable.<List<Region>>just(regions);
    }

    // Called when the regions cant be loaded from the API
    private void onRegionsError(IRegionsView iRegionsView, Throwable error) {
        // log the error and fall back to the regions stored in the database
        error.printStackTrace();
        // Started from the error callback as a separate subscription. It stores the database list
        // in this.regions and shows it.
        add(databaseInteractor
                .loadRegions()
                .first()
                .flatMap(this::sortRegionsAfterError)
                .doOnNext(this::setRegionsFromDb)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(split(this::showFilteredRegions, RegionsPresenter::logError), Throwable::printStackTrace));

    }



}
