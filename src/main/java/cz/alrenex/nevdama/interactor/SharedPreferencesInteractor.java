/*
 * Keeps the active tour id, the device id and three sets of string ids in one private preferences
 * file, each behind an RxSharedPreferences Preference built once in the constructor. The single
 * values are read and written directly. Each change to a set copies the stored set, edits the copy
 * and writes the whole set back. The only order required is that construction finishes first,
 * since every field is filled there.
 */
package cz.alrenex.nevdama.interactor;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import cz.alrenex.nevdama.App;

import java.util.HashSet;
import java.util.Set;

/**
 * Stores the active tour, the device id and three id sets in one preferences file. Each value is tied to a
 * fixed key, so renaming a key orphans the stored data.
 */
public class SharedPreferencesInteractor implements ISharedPreferencesInteractor {

    public static final String className = "cz.alrenex.nevdama.interactor.SharedPreferencesInteractor";

    /**
     * The file name comes from App's simple class name, so renaming App points every read at a
     * new, empty file.
     */
    public static final String preferencesName = App.class.getSimpleName();

    private final Preference<String> activeTour;
    private final Preference<String> deviceId;
    private final Preference<Set<String>> skiresortSet;
    private final Preference<Set<String>> destinationSet;
    private final Preference<Set<String>> regionSet;

    private SharedPreferences sharedPreferences;

    public SharedPreferencesInteractor() {

        App.getComponent().inject(this);

        // MODE_PRIVATE limits the file to this app's own user id.
        sharedPreferences = App.getContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

        RxSharedPreferences rxPreferences = RxSharedPreferences.create(sharedPreferences);

        // These string preferences get no default, so getActiveTour and getDeviceId read null
        // until a value has been set.
        activeTour = rxPreferences.getString("active_tour");
        deviceId = rxPreferences.getString("device_id");
        // Each set gets an empty HashSet as its default, so a key that was never written reads as
        // an empty set rather than null.
        skiresortSet = rxPreferences.getStringSet("skiresort_set", new HashSet<String>());
        destinationSet = rxPreferences.getStringSet("destination_set", new HashSet<String>());
        regionSet = rxPreferences.getStringSet("region_set", new HashSet<String>());
    }

    @Override
    public final void setActiveTour(String id) {

        activeTour.set(id);
    }

    @Override
    public final String getActiveTour() {

        return activeTour.get();
    }

    @Override
    public final String getDeviceId() {

        return deviceId.get();
    }

    @Override
    public final void setDeviceId(String id) {

        deviceId.set(id);
    }

    /**
     * Backed by "skiresort_set", the same key that addSkiresortIds and removeSkiresortIds change.
     */
    @Override
    public final Set<String> getSkiresortIds() {

        // Returns the preference's own set, which SharedPreferences does not allow to be changed
        // in place; changes go through the add and remove methods.
        return skiresortSet.get();
    }

    /**
     * A copy is edited because the set returned by SharedPreferences must not be changed in place.
     * For example, stored {a} plus {b, a} writes {a, b}.
     */
    @Override
    public final void addSkiresortIds(Set<String> ids) {

        Set<String> skiresortIds = new HashSet<String>(skiresortSet.get());
        skiresortIds.addAll(ids);

        skiresortSet.set(skiresortIds);
    }

    /**
     * Ids that are not stored are ignored: stored {a, b} minus {b, c} writes {a}.
     */
    @Override
    public final void removeSkiresortIds(Set<String> ids) {

        Set<String> skiresortSet = new HashSet<String>(this.skiresortSet.get());

        skiresortSet.removeAll(ids);

        this.skiresortSet.set(skiresortSet);
    }

    /**
     * Backed by "region_set", shared with removeRegionId and addRegionId.
     */
    @Override
    public final Set<String> getRegionIds() {

        return regionSet.get();
    }

    /**
     * Removing an id that is not stored still writes the unchanged copy back.
     */
    @Override
    public final void removeRegionId(String id) {

        Set<String> regionSet = new HashSet<String>(this.regionSet.get());
        regionSet.remove(id);

        this.regionSet.set(regionSet);
    }

    /**
     * Adding an id that is already present leaves the set as it was, since a set holds no
     * duplicates.
     */
    @Override
    public final void addRegionId(String id) {

        Set<String> regionSet = new HashSet<String>(this.regionSet.get());
        regionSet.add(id);

        this.regionSet.set(regionSet);
    }

    /**
     * Returns the stored set itself, so it must not be changed in place either.
     */
    @Override
    public final Set<String> getDestinationIds() {

        return destinationSet.get();
    }

    @Override
    public final void removeDestinationId(String id) {

        Set<String> destinationSet = new HashSet<String>(this.destinationSet.get());
        destinationSet.remove(id);

        this.destinationSet.set(destinationSet);
    }

    @Override
    public final void addDestinationId(String id) {

        Set<String> destinationSet = new HashSet<String>(this.destinationSet.get());
        destinationSet.add(id);

        this.destinationSet.set(destinationSet);
    }

    /**
     * Bulk form of removeDestinationId, writing once for the whole batch instead of once per id.
     */
    @Override
    public final void removeDestinationIds(Set<String> ids) {

        Set<String> destinationSet = new HashSet<String>(this.destinationSet.get());

        destinationSet.removeAll(ids);

        this.destinationSet.set(destinationSet);
    }

    /**
     * Bulk form of addDestinationId. Stored {x} plus {x, y} writes {x, y} in one write.
     */
    @Override
    public final void addDestinationIds(Set<String> ids) {

        Set<String> destinationSet = new HashSet<String>(this.destinationSet.get());
        destinationSet.addAll(ids);

        this.destinationSet.set(destinationSet);
    }

}
