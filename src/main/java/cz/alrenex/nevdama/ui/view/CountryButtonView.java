/*
 * A button holding a country name and code that can be marked selected and sorted. The ALL entry
 * is placed before other countries, and the rest are sorted in name order.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.fragment.RegionsFragment;

public class CountryButtonView extends FrameLayout implements Comparable {

    public static final String TAG = CountryButtonView.class.getCanonicalName();

    String countryCode;
    @BindView(R.id.btn_country) Button btnCountry;

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException when compared with anything that is not a CountryButtonView.
        CountryButtonView another = (CountryButtonView) o;

        // ALL sorts first: when another is ALL, this goes after it, and when this is ALL, it goes
        // before another.
        if (another.countryCode.equals(RegionsFragment.CountryCodes.ALL.toString())) {
            return 1;
        }

        if (countryCode.equals(RegionsFragment.CountryCodes.ALL.toString())) {
            return -1;
        }
        // Otherwise the button labels decide, by case-sensitive String order: "Austria" comes
        // before "Czechia", but "Zambia" comes before "austria".
        return btnCountry.getText().toString()
                .compareTo(another.btnCountry.getText().toString());
    }

    public CountryButtonView(Context context) {
        super(context);
    }

    public CountryButtonView(Context context, String countryName, String countryCode) {
        super(context);
        inflate(context, R.layout.view_country_button, this);
        ButterKnife.bind(this);

        btnCountry.setText(countryName);
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setButtonSelected(boolean selected) {
        // Selection is set on both the button and this frame, so either can show the selected
        // state.
        btnCountry.setSelected(selected);
        setSelected(selected);
    }

    public Button getButton() {
        return btnCountry;
    }
}
