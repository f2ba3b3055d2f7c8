/*
 * Contract for showing a tour's departure; TAG holds this interface's fully qualified name.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Tour;

public interface IDetailDepartureView {

    String TAG = IDetailDepartureView.class.getName();

    void showDeparture(Tour tour);

}
