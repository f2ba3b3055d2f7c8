package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.mvp.view.base.IBaseMapView;

public interface IRouteView extends IBaseMapView {

    /**
     * userPosition is a String, not coordinates, and withPoi is a flag chosen by the caller.
     */
    void showRoute(Journey journey, String userPosition, boolean withPoi);
}
