/*
 * Shows one collapsible category of points of interest. The constructor writes the category title,
 * adds one PoiView per POI in list order, and starts collapsed. Each tap on the header row calls
 * toggle(), which flips the expanded flag and swaps the open and close arrows along with the POI
 * list's visibility. The tour id is passed down to every PoiView so its map screen knows the tour.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Poi;

import java.util.List;
import java.util.Map;

public class PoiCategoryView extends LinearLayout {

    public static final String countryViewClassName = CountryView.class.getName();

    @BindView(R.id.txt_category)
    TextView txtCategory;

    @BindView(R.id.layout_pois)
    LinearLayout layoutPois;

    @BindView(R.id.layout_poi_category)
    RelativeLayout layoutPoiCategory;

    @BindView(R.id.btn_hotel_info_detail_close)
    ImageView imgClosePoi;

    @BindView(R.id.btn_hotel_info_detail_open)
    ImageView imgOpenPoi;

    /**
     * Tracks whether the list is shown. It starts false to match the constructor hiding
     * layoutPois.
     */
    boolean expanded = false;

    public PoiCategoryView(Context context) {
        super(context);
    }

    /**
     * The entry's key is the POI list and its value is the category title. An empty list adds no
     * rows but still gives a header that toggles.
     */
    public PoiCategoryView(Context context, Map.Entry<List<Poi>, String> entry, String tourId) {
        super(context);

        inflate(context, R.layout.view_poi_list, this);
        ButterKnife.bind(this);

        txtCategory.setText(entry.getValue());
        // Clears any rows the layout might contain so that only the rows built here appear.
        layoutPois.removeAllViews();
        for (int index = 0; index < entry.getKey().size(); index++) {
            // Only the final index passes isLast as true, so that row hides its divider. With 3
            // POIs, indexes 0 and 1 pass false and index 2 passes true.
            layoutPois.addView(new PoiView(getContext(), entry.getKey().get(index), tourId, index == entry.getKey().size() - 1));
        }

        layoutPoiCategory.setOnClickListener(view -> toggle(view));
        layoutPois.setVisibility(GONE);
    }

    /**
     * Reads the current state first and then flips it. From collapsed it shows the list and the
     * close arrow, and from expanded it restores the open arrow and hides the list.
     */
    private void toggle(View view) {
        if (!expanded) {
            imgOpenPoi.setVisibility(GONE);
            imgClosePoi.setVisibility(VISIBLE);
            layoutPois.setVisibility(VISIBLE);
        } else {
            imgOpenPoi.setVisibility(VISIBLE);
            imgClosePoi.setVisibility(GONE);
            layoutPois.setVisibility(GONE);
        }
        expanded = !expanded;
    }
}
