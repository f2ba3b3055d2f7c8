/*
 * Contract for showing one tour at a given position, with progress support.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;

public interface ITourView extends IShowProgressView {

    void showTourAt(Tour tour, int position);
}
