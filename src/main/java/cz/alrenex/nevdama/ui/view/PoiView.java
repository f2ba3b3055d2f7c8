/*
 * One tappable row for a single point of interest. The constructor inflates the row layout, sets
 * the POI's name, and hides the divider line on the last row. A tap starts a BaseFragmentActivity
 * that hosts PoiMapFragment, with arguments built from this POI and the tour id captured in the
 * click lambda.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Poi;
import cz.alrenex.nevdama.mvp.presenter.PoiMapPresenter;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.PoiMapFragment;

public class PoiView extends RelativeLayout {

    public static final String poiViewClassName = "cz.alrenex.nevdama.ui.view.PoiView";

    @BindView(R.id.layout_poi)
    RelativeLayout layoutPoi;

    @BindView(R.id.txt_name)
    TextView txtName;

    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Leaves the bound fields null, because no layout is inflated on this path.
     */
    public PoiView(Context context) {
        super(context);
    }

    public PoiView(Context context, Poi poi, String tourId, boolean isLast) {
        super(context);

        inflate(context, R.layout.view_poi, this);
        ButterKnife.bind(this);

        txtName.setText(poi.getName());
        // Only the last row of a list drops its divider. Other rows keep the layout's default
        // visibility.
        if (isLast) {
            viewLine.setVisibility(GONE);
        }

        // The lambda captures poi and tourId, so the row needs no fields to remember what it
        // opens.
        layoutPoi.setOnClickListener(view -> openMap(poi, tourId, view));

    }

    private void openMap(Poi poi, String tourId, View view) {
        Intent intent = BaseFragmentActivity.createIntent(
                getContext(),
                PoiMapFragment.class.getName(),
                PoiMapPresenter.createArguments(poi, tourId));
        getContext().startActivity(intent);
    }


}
