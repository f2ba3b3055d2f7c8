/*
 * Contract for showing a region with a caller-chosen snow alert flag, and opening a destination by
 * id.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Region;

public interface IDestinationsView {

    void showRegion(Region region, boolean enableSnowAlert);

    void openDestination(int destinationId);
}
