/*
 * Contract for a screen that is handed one country to display.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Country;

public interface ICountryView {

    void showCountry(Country country);

}
