/*
 * Contract for showing points of interest as a map from Poi lists to strings.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Poi;

import java.util.List;
import java.util.Map;

public interface IPoiView {

    void showPois(Map<List<Poi>, String> poisMap);
}
