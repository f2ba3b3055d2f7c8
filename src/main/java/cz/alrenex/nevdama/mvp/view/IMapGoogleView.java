/*
 * Map view contract with no members beyond those of IBaseMapView.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.mvp.view.base.IBaseMapView;

public interface IMapGoogleView extends IBaseMapView {

}
