package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.mvp.view.base.IBaseMapView;

public interface IRouteView extends IBaseMapView {

    /**
     * The journey is shown for the tour, reversed for the way back.
     */
    void showRoute(Journey journey, String tourId, boolean isWayThere);
}
