/*
 * Shows one opening-hours string: the two-argument constructor inflates view_opening_hours into
 * this layout, binds txt_openings and sets its text.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;

public class OpeningHoursView extends LinearLayout {

    public static final String TAG = OpeningHoursView.class.getName();

    @BindView(R.id.txt_openings)
    TextView openingHoursText;

    /**
     * Leaves the layout uninflated and openingHoursText null.
     */
    public OpeningHoursView(Context context) {
        super(context);
    }

    public OpeningHoursView(Context context, String openingHours) {
        super(context);
        inflate(context, R.layout.view_opening_hours, this);
        ButterKnife.bind(this);

        openingHoursText.setText(openingHours);

    }
}
