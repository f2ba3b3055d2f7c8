package cz.alrenex.nevdama.interactor;

import java.util.Set;

/**
 * The active tour and the device id are stored as single strings; the ski resort, destination and
 * region ids of the snow alerts as string sets. The singular and plural setters for the same data
 * both exist, so callers must pick the one matching the intended update.
 */
public interface ISharedPreferencesInteractor {

    //region interface definitions
    /**
     * Get active tour id
     */
    String getActiveTour();

    /**
     * Set active tour id
     */
    void setActiveTour(String value);

    /**
     * Add ski resort ids
     */
    void addSkiresortIds(Set<String> values);

    /**
     * Get device id
     */
    String getDeviceId();

    /**
     * Set device id
     */
    void setDeviceId(String value);

    /**
     * Remove ski resort ids
     */
    void removeSkiresortIds(Set<String> values);

    /**
     * Get ski resort ids
     */
    Set<String> getSkiresortIds();

    /**
     * Add one destination id
     */
    void addDestinationId(String value);

    /**
     * Add destination ids
     */
    void addDestinationIds(Set<String> values);

    /**
     * Get destination ids
     */
    Set<String> getDestinationIds();

    /**
     * Remove one destination id
     */
    void removeDestinationId(String value);

    /**
     * Remove destination ids
     */
    void removeDestinationIds(Set<String> values);

    /**
     * Get region ids
     */
    Set<String> getRegionIds();

    /**
     * Add one region id
     */
    void addRegionId(String value);

    /**
     * Remove one region id
     */
    void removeRegionId(String value);
    //endregion
}
