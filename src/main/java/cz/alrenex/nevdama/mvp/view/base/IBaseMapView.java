/*
 * Map view contract: draw one route, draw several routes, or clear the map.
 */
package cz.alrenex.nevdama.mvp.view.base;

import com.directions.route.Route;

import java.util.ArrayList;

public interface IBaseMapView {

    void showRoute(Route path);

    void showRoutes(ArrayList<Route> routes);

    void clearMap();
}
