/*
 * Contract for a tours list: it shows all tours or one at a position, toggles the empty state,
 * opens a tour and refreshes.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Tour;

import java.util.List;

public interface IToursView {

    void showTourAt(int position, Tour tour);

    void openTour(String tourId, boolean refresh);

    void showTours(List<Tour> tours);

    void showEmptyState();

    void hideEmptyState();

    void onRefresh();
}
