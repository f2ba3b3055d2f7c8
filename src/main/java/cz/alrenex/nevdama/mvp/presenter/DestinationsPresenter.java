/*
 * Shows the destinations of one region and lets the user pin or unpin snow alerts for the whole
 * region. restoreState starts two loads at once: the stored copy from the database, which is shown
 * only if it has destinations, and a fresh copy from the API, which is saved to the database. If
 * the API fails, retryRegion shows the stored copy instead. Every path sorts destinations by name,
 * keeps the region in the region field and shows it with a pinned flag from syncSnowAlert, which
 * may also drop the region id from preferences. toggleSnowAlert works on the region field, so one
 * of these loads must have delivered first.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.domain.request.DeviceRequest;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IDestinationsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DestinationsPresenter extends BaseRxPresenter<IDestinationsView> {
    public static final String TAG = "cz.alrenex.nevdama.mvp.presenter.DestinationsPresenter";

    /**
     * Saved in onSave and read back in both onCreate and restoreState.
     */
    public String regionName;
    /**
     * Holds the region from whichever load emitted last; toggleSnowAlert reads it.
     */
    Region region;

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    IDatabaseInteractor databaseInteractor;

    @Inject
    ISharedPreferencesInteractor sharedPreferencesInteractor;

    @Inject
    IPushInteractor pushInteractor;

    /**
     * Read only in restoreState; onSave does not write "region_id", so a bundle without it gives
     * getInt's default of 0.
     */
    int regionId;

    public DestinationsPresenter() {
        App.getComponent().inject(this);

        App.trackScreen("SCREEN_DESTINATIONS");
    }

    public static Bundle createArguments(int regionId, String regionName) {
        Bundle args = new Bundle();
        args.putInt("region_id", regionId);
        args.putString("region_name", regionName);
        return args;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // A second screen name is tracked here, in addition to the one in the constructor.
        App.trackScreen("SCREEN_TOURS");

        // The saved state can be null on a first start, hence the check.
        if(savedState != null) {
            regionName = savedState.getString("region_name");
        }
    }

    @Override
    public final void onSave(Bundle outState) {
        super.onSave(outState);

        outState.putString("region_name", regionName);
    }
    @Override
    public final void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        regionId = savedState.getInt("region_id");
        regionName = savedState.getString("region_name");

        // Database path: the region field is set from the first emission, an empty region is
        // dropped by the filter so nothing is shown, and the list is sorted in place before it
        // reaches showRegion.
        add(
                databaseInteractor.loadRegion(regionId)
                        .doOnNext(this::setRegion)
                        .first()
                        .filter(DestinationsPresenter::hasDestinations)
                        .doOnNext(DestinationsPresenter::sortDestinationsByTitle)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(deliverLatestCache())
                        .subscribe(split(this::showRegion,
                                DestinationsPresenter::showError),
                                Throwable::printStackTrace));

        // API path: the region is sorted, stored in the field and saved to the database in that
        // order, so the saved copy is already sorted; an error switches to retryRegion.
        add(
                apiInteractor.fetchRegion(regionId)
                        .first()
                        .doOnNext(DestinationsPresenter::sortDestinationsByName)
                        .doOnNext(this::setRegionLoaded)
                        .doOnNext(this::saveRegion)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(deliverLatestCache())
                        .subscribe(split(this::showRegionDestinations,
                                this::retryRegion),
                                Throwable::printStackTrace));
    }

    private void setRegion(Region region) {
        this.region = region;
    }

    private static Boolean hasDestinations(Region region) {
        return !region.getDestinations().isEmpty();
    }

    /**
     * Plain String.compareTo, so the order is case-sensitive: "Zermatt" comes before "alpe"
     * because 'Z' is 90 and 'a' is 97. A null name throws.
     */
    private static int compareDestinationsByName(Destination o1, Destination o2) {
        return o1.getName().compareTo(o2.getName());
    }

    /**
     * Sorts the region's own list in place, so the emitted Region is the sorted one.
     */
    private static void sortDestinationsByTitle(Region region) {
        Collections.sort(region.getDestinations(), (o1, o2) -> compareDestinationsByName(o1,o2));
    }

    private void showRegion(IDestinationsView view, Region region) {
        view.showRegion(region, syncSnowAlert(region));
    }

    private static void showError(IDestinationsView view, Throwable error) {
        error.printStackTrace();
    }

    private static int compareDestinationNames(Destination o1, Destination o2) {
        return o1.getName().compareTo(o2.getName());
    }

    private static void sortDestinationsByName(Region region) {
        Collections.sort(region.getDestinations(), (o1,o2) -> compareDestinationNames(o1,o2));
    }

    private void setRegionLoaded(Region region) {
        this.region = region;
    }

    private void saveRegion(Region region) {
        databaseInteractor.saveRegion(region);
    }

    private void showRegionDestinations(IDestinationsView view, Region region) {
        view.showRegion(region, syncSnowAlert(region));
    }

    private static int compareByName(Destination o1, Destination o2) {
        return o1.getName().compareTo(o2.getName());
    }

    private static void sortDestinations(Region region) {
        Collections.sort(region.getDestinations(), (o1,o2) -> compareByName(o1,o2));
    }

    private void setRegionUpdated(Region region) {
        this.region = region;
    }

    private void showRegionSummary(IDestinationsView view, Region region) {
        view.showRegion(region, syncSnowAlert(region));
    }

    private static void logRegionLoadError(IDestinationsView view, Throwable error) {
        error.printStackTrace();
    }

    /**
     * Passes the selected destination's id to the view obtained from viewObservable().
     */
    public final void onDestinationSelected(Destination destination) {
        App.trackButtonClick("SELECT_TOUR_BUTTON");

        viewObservable()
                .subscribe(view -> openDestination(destination, view));
    }

    private static void openDestination(Destination destination, IDestinationsView view) {
        view.openDestination(destination.getId());
    }

    public final void toggleSnowAlert(boolean pinned) {
        // Collects the ids of all destinations in the region as strings; for example, ids 3 and 7
        // give {"3", "7"}.
        Set<String> snowAlertDestinationIds = new HashSet<String>();

        for (Destination destination : region.getDestinations()) {
            snowAlertDestinationIds.add(String.valueOf(destination.getId()));
        }

        // Pinning adds the region's ski resort ids, its destination ids and its region id;
        // unpinning removes the same three kinds of ids.
        if (pinned) {
            App.trackButtonClick("ADD_REGION_SNOW_ALERT");
            sharedPreferencesInteractor.addSkiresortIds(region.getSkiresortSet());
            sharedPreferencesInteractor.addDestinationIds(snowAlertDestinationIds);
            sharedPreferencesInteractor.addRegionId(String.valueOf(region.getId()));
        } else {
            App.trackButtonClick("REMOVE_REGION_SNOW_ALERT");
            sharedPreferencesInteractor.removeDestinationIds(snowAlertDestinationIds);
            sharedPreferencesInteractor.removeSkiresortIds(region.getSkiresortSet());
            sharedPreferencesInteractor.removeRegionId(String.valueOf(region.getId()));
        }
        // Preferences are already changed here; without a push token the device is not
        // re-registered.
        String instanceId = FirebaseInstanceId.getInstance().getToken();
        if (instanceId != null) {
            ArrayList<String> skiresortIds = new ArrayList<>();
            // Sends every stored ski resort id, including those pinned from other screens.
            skiresortIds.addAll(sharedPreferencesInteractor.getSkiresortIds());
            DeviceRequest deviceRequest = new DeviceRequest(instanceId, skiresortIds);
            pushInteractor.registerDevice(deviceRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> hideProgress(o), Throwable::printStackTrace);
        }
    }

    private void hideProgress(Object o) {
    }

    /**
     * Pinned means every id in the region's ski resort set is already in the saved ski resort ids. An
     * empty set counts as pinned, because containsAll of an empty set is true.
     */
    private boolean syncSnowAlert(Region region) {
        boolean pinned;
        Set<String> savedSkiresortIds = sharedPreferencesInteractor.getSkiresortIds();
        Set<String> skiresortIds = region.getSkiresortSet();
        // For saved ids {"1", "2", "5"}, a region with {"1", "2"} is pinned, while {"1", "4"} is
        // not pinned. This runs on every show, so showing a region can write preferences.
        if(savedSkiresortIds.containsAll(skiresortIds)) {
            pinned = true;
        } else {
            // Removes the region id from the stored region ids.
            sharedPreferencesInteractor.removeRegionId(String.valueOf(region.getId()));
            pinned = false;
        }
        return pinned;
    }

    /**
     * Fallback after an API error: reloads the stored region, takes its first emission and shows
     * it without the empty filter used in restoreState, so an empty region can be shown. Each
     * error adds another subscription.
     */
    private void retryRegion(IDestinationsView view, Throwable error) {
        error.printStackTrace();
        add(
                databaseInteractor.loadRegion(regionId)
                        .first()
                        .doOnNext(DestinationsPresenter::sortDestinations)
                        .doOnNext(this::setRegionUpdated)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(deliverLatestCache())
                        .subscribe(split(this::showRegionSummary,
                                DestinationsPresenter::logRegionLoadError),
                                Throwable::printStackTrace));
    }
}
