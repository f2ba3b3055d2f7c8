/*
 * Builds a row for one Journey: the four-argument constructor inflates view_journey, binds its
 * children, shows the name, the distance and the city sequence, and makes the route area open a
 * route screen. A tap records a tracked event, builds an intent for BaseFragmentActivity that
 * names RouteFragment with arguments from DetailArrivalPresenter, and starts it from this view's
 * context.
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
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.mvp.presenter.DetailArrivalPresenter;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.RouteFragment;
import cz.alrenex.nevdama.utils.ArrayUtils;
import cz.alrenex.nevdama.utils.Utils;

public class JourneyView extends RelativeLayout {

    public static final String TAG = JourneyView.class.getName();
    @BindView(R.id.txt_route_name)
    TextView txtName;
    @BindView(R.id.txt_route_distance)
    TextView txtDistance;
    @BindView(R.id.txt_recommended_route)
    TextView txtRecommendedRoute;
    @BindView(R.id.btn_route)
    ImageView btnRoute;
    @BindView(R.id.layout_route)
    LinearLayout layoutRoute;


    /**
     * Inflates and binds nothing, so the bound fields stay null when the view is built this way.
     */
    public JourneyView(Context context) {
        super(context);
    }

    public JourneyView(Context context, Journey journey, String MCCountryCode, boolean isRtl) {
        super(context);
        inflate(context, R.layout.view_journey, this);
        ButterKnife.bind(this);

        txtName.setText(journey.getName());

        //hide length cell if 0
        if (journey.getWayKm() != 0) {
            txtDistance.setVisibility(VISIBLE);
            // getWayKm() must be integral for %d; a value of 120 is shown as "120 km".
            txtDistance.setText(String.format("%d km", journey.getWayKm()));
        } else {
            txtDistance.setVisibility(GONE);
        }

        // The lambda captures the constructor's journey, MCCountryCode and isRtl, so the route
        // that opens is fixed when the row is built.
        layoutRoute.setOnClickListener(view -> openRoute(journey, MCCountryCode, isRtl, view));

        if (!ArrayUtils.isEmpty(journey.getCities())) {
            // City names are joined with " → ", and isRtl is passed through to the joiner; with no
            // cities, the text view keeps its layout text.
            txtRecommendedRoute.setText(Utils.joinCityNames(journey.getCities(), " \u2192 ", isRtl));
        }
    }

    private void openRoute(Journey journey, String MCCountryCode, boolean isRTL, View view) {
        App.trackButtonClick("JOURNEY_DETAIL_BUTTON");
        // The intent names the fragment by class name and carries the journey id, MCCountryCode
        // and the RTL flag as arguments.
        Intent intent = BaseFragmentActivity.createIntent(getContext(), RouteFragment.class.getName(),
                DetailArrivalPresenter.createArguments(journey.getId(), MCCountryCode, isRTL));
        getContext().startActivity(intent);
    }
}
