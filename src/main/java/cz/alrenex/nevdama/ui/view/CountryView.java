/*
 * One row of a country list: it shows the country's name and flag, hides its divider on the last
 * row, and opens the country detail screen when tapped. The tour id and country given to the
 * constructor are captured by the click listener and passed on when the detail opens.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.mvp.presenter.CountryPresenter;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.CountryFragment;
import cz.alrenex.nevdama.utils.FlagUtils;

public class CountryView extends RelativeLayout {

    public static final String TAG = CountryView.class.getCanonicalName();

    @BindView(R.id.txt_name) TextView txtName;
    @BindView(R.id.btn_detail) ImageView btnDetail;
    @BindView(R.id.img_flag) ImageView imgFlag;
    @BindView(R.id.view_line) View viewLine;
    @BindView(R.id.layout_country) LinearLayout layoutCountry;

    public CountryView(Context context) {
        super(context);
    }

    public CountryView(Context context, Country country, String tourId, boolean isLast) {
        super(context);
        inflate(context, R.layout.view_country, this);
        ButterKnife.bind(this);

        txtName.setText(country.getName());
        // Taps are handled on layoutCountry, and the country and tour id are captured here for
        // openDetail.
        layoutCountry.setOnClickListener(v -> openDetail(country, tourId, v));

        if (isLast) {
            viewLine.setVisibility(GONE);
        }
        // The flag drawable is looked up by the country's name, not by a code.
        imgFlag.setBackgroundResource(FlagUtils.getFlagResource(getContext(), country.getName()));
    }

    private void openDetail(Country country, String tourId, View view) {
        // Logs the tap under a fixed event name before the screen is opened.
        App.trackButtonClick("COUNTRY_DETAIL_BUTTON");
        // Builds an intent for a BaseFragmentActivity hosting CountryFragment, with arguments
        // CountryPresenter builds from the tour id and country, then starts it from this view's
        // context.
        Intent intent = BaseFragmentActivity
                .createIntent(getContext(), CountryFragment.class.getName(),
                        CountryPresenter.createArguments(tourId, country));
        getContext().startActivity(intent);
    }
}
