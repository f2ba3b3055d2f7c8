/*
 * Contract for a screen that shows a tour's contact together with a country.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.domain.model.Tour;

public interface IContactsView {

    void showContact(Tour tour, Country country);
}
