package cz.alrenex.nevdama.mvp.presenter;

import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Poi;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.base.BaseRxPresenter;
import cz.alrenex.nevdama.mvp.view.IPoiView;
import cz.alrenex.nevdama.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

// Presenter for the destination POI fragment (destinations screen)
public class PoiPresenter extends BaseRxPresenter<IPoiView> {

    public static final String TAG = "cz.alrenex.nevdama.mvp.presenter.PoiPresenter";
    public String tourId; // Id of the tour for which we loading the POIs
    ArrayList<Poi> pois; // List containing the destination's POIs for the specified tour
    @Inject IDatabaseInteractor databaseInteractor; // IDatabaseInteractor for interaction with the database
    /**
     * Rebuilt on every attachView. Keys are trimmed type names, and every list holds at least one
     * POI.
     */
    HashMap<String, List<Poi>> poisByType; // Map of POIs separated by their types

    public static Bundle createArguments(ArrayList<Poi> pois, String tourId) {
        // Create and return the bundle with arguments
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("poisList", pois);
        bundle.putString("tour_id", tourId);
        return bundle;
    }

    public PoiPresenter() {
        App.getComponent().inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Track the screen view
        App.trackScreen("SCREEN_POILIST");

        /*
         * Restore state of the presenter
         */
        if (savedInstanceState != null) {
            // Reads the same keys that onSave writes and createArguments supplies.
            this.tourId = savedInstanceState.getString("tour_id");
            this.pois = savedInstanceState.getParcelableArrayList("poisList");
        }
    }

    @Override
    public final void onSave(Bundle bundle) {
        super.onSave(bundle);

        // Save the state of the presenter to the bundle
        bundle.putString("tour_id", this.tourId);
        bundle.putParcelableArrayList("poisList", this.pois);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Set the specified tour to the presenter
        this.tourId = savedInstanceState.getString("tour_id");
        // Sets the destination POIs to the presenter
        this.pois = savedInstanceState.getParcelableArrayList("poisList");
    }

    @Override
    public final void attachView(IPoiView iPoiView) {
        super.attachView(iPoiView);

        // A fresh map on each attach, so repeated attaches do not add POIs twice.
        this.poisByType = new HashMap<>();

        // With no POIs, nothing is sent to the view.
        if (!ArrayUtils.isEmpty(pois)) {
            for (Poi poi : this.pois) {
                // setPoiType changes the Poi itself, so the fallback type stays in this.pois and
                // is saved with the state.
                if (poi.getPoiType() == null) {
                    // if no POI type is available, use the poi_others string resource as its type
                    poi.setPoiType(App.getContext().getResources().getString(R.string.poi_others));
                }
                // Trimming puts "Bar" and "Bar " in the same group.
                if (this.poisByType.containsKey(poi.getPoiType().trim())) {
                    // Add POI to the current type key if it already exists
                    this.poisByType.get(poi.getPoiType().trim()).add(poi);
                } else {
                    // Create new type key if it doesnt exists and add the current POI to it
                    ArrayList<Poi> list = new ArrayList<>();
                    list.add(poi);
                    this.poisByType.put(poi.getPoiType().trim(), list);
                }
            }

            // Ordered by compareByPoiCount. Groups of sizes 5, 2 and 2 give the 5 group first,
            // then the two 2 groups by type. A comparator result of 0 counts as the same key, and
            // put then replaces that entry's type.
            TreeMap<List<Poi>, String> sorted_pois_by_type = new TreeMap<>(PoiPresenter::compareByPoiCount);
            for (Map.Entry<String, List<Poi>> entry : this.poisByType.entrySet()) {
                // Sort the POI by count
                sorted_pois_by_type.put(entry.getValue(), entry.getKey());
            }

            // On view, show the sorted POIs
            viewObservable().subscribe(iPoiView1 -> showPois(sorted_pois_by_type, iPoiView1)); // show POIs sorted by count
        }
    }

    // Compares the POIs by count
    private static int compareByPoiCount(List<Poi> o1, List<Poi> o2) {
        // The reversed subtraction puts larger groups first. Sizes 3 and 7 give 4, so the group of
        // 3 goes after the group of 7.
        int result = o2.size() - o1.size(); // Compare POIs by their count
        if (result != 0) {
            // count of items differs
            return result;
        }

        // get(0) needs non-empty lists. Every group built in attachView has at least one POI.
        if (o1.get(0).getPoiType() != null && o2.get(0).getPoiType() != null) {
            // item count is same -> sort by comparing the type
            return o1.get(0).getPoiType().compareTo(o2.get(0).getPoiType());
        }

        if (o1.get(0).getPoiType() != null && o2.get(0).getPoiType() != null) {
            if (o1.get(0).getPoiType() == null) {
                return 1;
            }
            return -1;
        }

        // one of types is null, leave it as is
        return 0;
    }

    // On view, show the sorted POIs
    private static void showPois(Map<List<Poi>, String> sorted_pois_by_type, IPoiView iPoiView) {
        iPoiView.showPois(sorted_pois_by_type);
    }
}
