package cz.alrenex.nevdama.interactor;

import java.util.Set;

/**
 * Token, user name, region, tour and downloaded ids are stored as single strings or string sets.
 * The singular and plural setters for the same data both exist, so callers must pick the one
 * matching the intended update.
 */
public interface ISharedPreferencesInteractor {

    //region interface definitions
    /**
     * Get token value
     */
    String getTokenValue();

    /**
     * Set token value
     */
    void setTokenValue(String value);

    /**
     * Set token set
     */
    void setTokenSet(Set<String> values);

    /**
     * Get user name
     */
    String getUserName();

    /**
     * Set user name
     */
    void setUserName(String value);

    /**
     * Set array of user names
     */
    void setUserNames(Set<String> values);

    /**
     * Get array of regions
     */
    Set<String> getRegionIds();

    /**
     * Add one id
     */
    void setRegionId(String value);

    /**
     * Set array of regions
     */
    void setRegionIds(Set<String> values);

    /**
     * Get array of tours
     */
    Set<String> getTourIds();

    /**
     * Add one id
     */
    void setTourId(String value);

    /**
     * Set array of tours
     */
    void setTourIds(Set<String> values);

    /**
     * Get array of downloads
     */
    Set<String> getDownloadedIds();

    /**
     * Add one id
     */
    void setDownloadedId(String value);

    /**
     * Remove preference by key
     */
    void removePreference(String key);
    //endregion
}
