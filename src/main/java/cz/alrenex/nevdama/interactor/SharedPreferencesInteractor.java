package cz.alrenex.nevdama.interactor;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import cz.alrenex.nevdama.App;

import java.util.HashSet;
import java.util.Set;

/**
 * Stores the token, user name and three id sets in one preferences file. Each value is tied to a
 * fixed key, so renaming a key orphans the stored data.
 */
public class SharedPreferencesInteractor implements ISharedPreferencesInteractor {

    public static final String className = "cz.alrenex.nevdama.interactor.SharedPreferencesInteractor";

    /**
     * The file name comes from App's simple class name, so renaming App switches to a new, empty
     * preferences file.
     */
    public static final String preferencesName = App.class.getSimpleName();

    private final Preference<String> activeTour;
    private final Preference<String> deviceId;
    private final Preference<Set<String>> skiresortSet;
    private final Preference<Set<String>> destinationSet;
    private final Preference<Set<String>> regionSet;

    private SharedPreferences sharedPreferences;

    public SharedPreferencesInteractor() {

        // Injection runs before the preferences are opened.
        App.getComponent().inject(this);

        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = App.getContext().getSharedPreferences(preferencesName, 0);

        RxSharedPreferences rxPreferences = RxSharedPreferences.create(sharedPreferences);

        // The two string preferences get no default; the three set preferences default to an empty
        // HashSet.
        activeTour = rxPreferences.getString("active_tour");
        deviceId = rxPreferences.getString("device_id");
        skiresortSet = rxPreferences.getStringSet("skiresort_set", new HashSet<String>());
        destinationSet = rxPreferences.getStringSet("destination_set", new HashSet<String>());
        regionSet = rxPreferences.getStringSet("region_set", new HashSet<String>());
    }

    /**
     * Writes go to the "active_tour" key.
     */
    @Override
    public final void setTokenValue(String id) {

        activeTour.set(id);
    }

    @Override
    public final String getTokenValue() {

        return activeTour.get();
    }

    /**
     * Reads come from the "device_id" key.
     */
    @Override
    public final String getUserName() {

        return deviceId.get();
    }

    @Override
    public final void setUserName(String id) {

        deviceId.set(id);
    }

    /**
     * Backed by "skiresort_set", the same key that setTokenSet and setUserNames change.
     */
    @Override
    public final Set<String> getRegionIds() {

        return skiresortSet.get();
    }

    /**
     * Set semantics apply: ids already present are not duplicated. For example, {1,2} plus {2,3}
     * gives {1,2,3}.
     */
    @Override
    public final void setTokenSet(Set<String> ids) {

        Set<String> tokenSet = new HashSet<String>(skiresortSet.get());
        tokenSet.addAll(ids);

        skiresortSet.set(tokenSet);
    }

    /**
     * Ids not in the set are ignored. For example, {1,2} minus {2,5} gives {1}.
     */
    @Override
    public final void setUserNames(Set<String> ids) {

        Set<String> skiresortSet = new HashSet<String>(this.skiresortSet.get());

        skiresortSet.removeAll(ids);

        this.skiresortSet.set(skiresortSet);
    }

    /**
     * Backed by "region_set", shared with removePreference and setDownloadedId.
     */
    @Override
    public final Set<String> getDownloadedIds() {

        return regionSet.get();
    }

    /**
     * Removing an id that is not present leaves the set unchanged.
     */
    @Override
    public final void removePreference(String id) {

        Set<String> regionSet = new HashSet<String>(this.regionSet.get());
        regionSet.remove(id);

        this.regionSet.set(regionSet);
    }

    @Override
    public final void setDownloadedId(String id) {

        Set<String> regionSet = new HashSet<String>(this.regionSet.get());
        regionSet.add(id);

        this.regionSet.set(regionSet);
    }

    /**
     * Backed by "destination_set", which the five methods below also change.
     */
    @Override
    public final Set<String> getTourIds() {

        return destinationSet.get();
    }

    /**
     * Removes the id from "destination_set"; an absent id leaves the set unchanged.
     */
    @Override
    public final void setTourId(String id) {

        Set<String> destinationSet = new HashSet<String>(this.destinationSet.get());
        destinationSet.remove(id);

        this.destinationSet.set(destinationSet);
    }

    /**
     * Adds to "destination_set"; an id already present is not duplicated.
     */
    @Override
    public final void setRegionId(String id) {

        Set<String> destinationSet = new HashSet<String>(this.destinationSet.get());
        destinationSet.add(id);

        this.destinationSet.set(destinationSet);
    }

    @Override
    public final void setTourIds(Set<String> ids) {

        Set<String> destinationSet = new HashSet<String>(this.destinationSet.get());

        destinationSet.removeAll(ids);

        this.destinationSet.set(destinationSet);
    }

    @Override
    public final void setRegionIds(Set<String> ids) {

        Set<String> destinationSet = new HashSet<String>(this.destinationSet.get());
        destinationSet.addAll(ids);

        this.destinationSet.set(destinationSet);
    }

}
