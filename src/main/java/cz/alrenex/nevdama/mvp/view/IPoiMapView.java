/*
 * Joins the map and base view contracts without adding members.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.mvp.view.base.IBaseMapView;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;

public interface IPoiMapView extends IBaseMapView, IBaseView {

}
