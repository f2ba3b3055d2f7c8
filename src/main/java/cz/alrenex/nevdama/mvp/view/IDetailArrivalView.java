/*
 * Map view contract that also shows a tour's arrival details.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.view.base.IBaseMapView;

public interface IDetailArrivalView extends IBaseMapView {

    void showArrival(Tour tour);
}
