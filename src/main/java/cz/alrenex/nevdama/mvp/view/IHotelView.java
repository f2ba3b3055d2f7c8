/*
 * Contract for showing a tour's hotel together with a list of section items.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.SectionViewItem;
import cz.alrenex.nevdama.domain.model.Tour;

import java.util.List;

public interface IHotelView {

    void showHotel(Tour tour, List<SectionViewItem> sectionItems);
}
