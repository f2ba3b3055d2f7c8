/*
 * Contract for showing regions with a list of country buttons and a selection-changed flag, and
 * for setting a region's title from its id and name.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.ui.view.CountryButtonView;

import java.util.ArrayList;
import java.util.List;

public interface IRegionsView {

    void showRegions(List<Region> regions, ArrayList<CountryButtonView> buttons, boolean selectChanged);

    void showRegionTitle(int regionId, String regionName);
}
