/*
 * Fills a departure-detail screen from a Tour. The view method showDeparture sets the toolbar
 * title, the country and flag, the end date and the departure notes, then picks one of two layouts
 * by transport type. Type 1 shows way-back and luggage paragraphs and hides the route; any other
 * type shows one JourneyView per journey and hides those sections. Each container is emptied
 * before it is refilled, so repeated calls replace content rather than append to it. The toolbar's
 * navigation button opens the main screen in a new activity instead of going back.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.presenter.DetailDeparturePresenter;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter;
import cz.alrenex.nevdama.mvp.view.IDetailDepartureView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.view.JourneyView;
import cz.alrenex.nevdama.ui.view.ParagraphView;
import cz.alrenex.nevdama.utils.ArrayUtils;
import cz.alrenex.nevdama.utils.FlagUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.List;

import nucleus.factory.RequiresPresenter;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Fragment displaying detail about departure.
 *
 */
@RequiresPresenter(DetailDeparturePresenter.class)
public class DetailDepartureFragment extends BaseNucleusFragment<DetailDeparturePresenter> implements IDetailDepartureView {

    public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.fragment.DetailDepartureFragment";

    /**
     * Views bound by id from the fragment's view; each id must exist there with the declared type,
     * or binding throws.
     */
    @BindView(R.id.txt_destination_name)
    TextView txtDestination;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.layout_description)
    LinearLayout layoutDescription;
    @BindView(R.id.txt_description_title)
    TextView txtDescriptionTitle;
    @BindView(R.id.txt_description)
    TextView txtDescription;
    @BindView(R.id.txt_country_name)
    TextView txtCountry;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.txt_recommended_route)
    TextView txtRecommendedRoute;
    @BindView(R.id.layout_journey)
    LinearLayout layoutJourney;
    @BindView(R.id.txt_wayback_title)
    TextView txtWayBackTitle;
    @BindView(R.id.layout_wayback)
    LinearLayout layoutWayBack;
    @BindView(R.id.txt_luggage_title)
    TextView txtLuggageTitle;
    @BindView(R.id.layout_luggage)
    LinearLayout layoutLuggage;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_detail_departure;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets a 72 dp right margin on the activity's toolbar title, keeping the title clear of
        // the right edge; the cast requires the title's layout params to be MarginLayoutParams.
        View titleView = getActivity().findViewById(R.id.toolbar_title);
        ((ViewGroup.MarginLayoutParams) titleView.getLayoutParams()).rightMargin = UiUtils.dpToPx(getContext(), 72);
    }

    @Override
    public final String getTitleText() {
        // There is no fixed title; showDeparture sets it from the destination name through
        // setToolbarTitle once data arrives.
        return null;
    }

    @Override
    public final void configureToolbar(ActionBar supportActionBar, Toolbar toolbar) {
        super.configureToolbar(supportActionBar, toolbar);
        applyActionBar(supportActionBar);
        // Replaces the navigation icon with a menu icon and sends its clicks to navigateToMain, so
        // the button opens the main screen rather than going back.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_menu_white));
        toolbar.setNavigationOnClickListener(this::navigateToMain);
    }

    @Override
    public final void showDeparture(Tour tour) {
        // Requires tour.getHotel() and its destination to be non-null, since both are dereferenced
        // here without checks.
        setToolbarTitle(tour.getHotel().getDestination().getName());
        txtCountry.setText(tour.getCountry());
        // A resource id of 0 means no flag was found, and the image then keeps whatever background
        // it already had.
        if (FlagUtils.getFlagResource(getContext(), tour.getCountry()) != 0) {
            imgFlag.setBackgroundResource(FlagUtils.getFlagResource(getContext(), tour.getCountry()));
        }
        txtDestination.setText(tour.getHotel().getDestination().getArea());

        // Day and month print without leading zeros and the year with four digits; only the tour's
        // end (getTo) is shown.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("d. M. yyyy");
        txtDate.setText(formatter.print(tour
                .getTo().getTime()));
        // Cleared before the branch so paragraphs from an earlier call never remain, even when the
        // section ends up hidden.
        layoutDescription.removeAllViews();
        // The null and empty checks look at the departure-info list, but the text displayed comes
        // from getDepartureInfoStr.
        if (tour.getHotel().getInstruction() == null || ArrayUtils.isEmpty(tour.getHotel().getInstruction().getDepartureInfo())) {
            txtDescriptionTitle.setVisibility(View.GONE);
            txtDescription.setVisibility(View.GONE);
        } else {
            txtDescriptionTitle.setVisibility(View.VISIBLE);
            String[] tmp = TextUtils.split(tour.getHotel().getInstruction().getDepartureInfoStr(), "\u00f7");
            if (tmp == null) {
                txtDescriptionTitle.setVisibility(View.GONE);
            } else if (tmp.length == 1) {
                txtDescription.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE, so the empty container still takes up its space in
                // the layout.
                layoutDescription.setVisibility(View.INVISIBLE);
                txtDescription.setText(tmp[0]);
            } else {
                layoutDescription.setVisibility(View.VISIBLE);
                txtDescription.setVisibility(View.GONE);
                layoutDescription.removeAllViews();
                for (String t : tmp) {
                    ParagraphView paragraph = new ParagraphView(getContext(), t);
                    layoutDescription.addView(paragraph);
                }
            }
        }

        // Transport type 1 selects the way-back and luggage sections; any other value shows the
        // recommended route with its journeys.
        boolean isBusFullTransport = tour.getTransportType() == 1;

        if (isBusFullTransport) {
            txtRecommendedRoute.setVisibility(View.GONE);
            layoutJourney.setVisibility(View.GONE);
            // The way-back title is made visible up front; the check below hides it again when the
            // instruction has no way-back list.
            txtWayBackTitle.setVisibility(View.VISIBLE);
            layoutWayBack.setVisibility(View.VISIBLE);

            layoutLuggage.removeAllViews();

            // Luggage paragraphs appear only for a non-empty list; a missing hotel, instruction or
            // list hides both the title and the container.
            if (tour.getHotel() != null && tour.getHotel().getInstruction() != null && !ArrayUtils.isEmpty(tour.getHotel().getInstruction().getLuggageInfo())) {
                List<String> tmpList = tour.getHotel().getInstruction().getLuggageInfo();
                if (tmpList == null) {
                    txtLuggageTitle.setVisibility(View.GONE);
                } else {
                    txtLuggageTitle.setVisibility(View.VISIBLE);
                    layoutLuggage.setVisibility(View.VISIBLE);
                    for (String t : tmpList) {
                        ParagraphView paragraph = new ParagraphView(getContext(), t);
                        layoutLuggage.addView(paragraph);
                    }
                }
            } else {
                txtLuggageTitle.setVisibility(View.GONE);
                layoutLuggage.setVisibility(View.GONE);
            }

            layoutWayBack.removeAllViews();

            // Only a null list hides the way-back section, so an empty list keeps the heading with
            // no paragraphs under it.
            if (tour.getHotel() != null && tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getWayBackBusInfo() != null) {

                List<String> tmpList = tour.getHotel().getInstruction().getWayBackBusInfo();
                if (tmpList == null) {
                    txtWayBackTitle.setVisibility(View.GONE);
                } else {
                    // The heading is the country, a comma, then the way-back string resource, for
                    // example "Austria, " followed by that resource text.
                    txtWayBackTitle.setText(String.format("%s, %s", tour.getCountry(), getString(R.string.detail_departure_wayback)));
                    layoutWayBack.setVisibility(View.VISIBLE);
                    for (String t : tmpList) {
                        ParagraphView paragraph = new ParagraphView(getContext(), t);
                        layoutWayBack.addView(paragraph);
                    }
                }
            } else {
                txtWayBackTitle.setVisibility(View.GONE);
                layoutWayBack.setVisibility(View.GONE);
            }

        } else {
            txtRecommendedRoute.setVisibility(View.VISIBLE);
            layoutJourney.setVisibility(View.VISIBLE);
            txtWayBackTitle.setVisibility(View.GONE);
            layoutWayBack.setVisibility(View.GONE);
            txtLuggageTitle.setVisibility(View.GONE);
            layoutLuggage.setVisibility(View.GONE);

            layoutJourney.removeAllViews();
            if (tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getJourneys() != null) {
                for (Journey journey : tour.getHotel().getInstruction().getJourneys()) {
                    // Each JourneyView gets the tour id along with its journey, and the last
                    // argument is false for every journey.
                    JourneyView journeyView = new JourneyView(getContext(), journey, tour.getId(), false);
                    layoutJourney.addView(journeyView);
                }
            }
        }

    }


    /**
     * Opens MainFragment inside a new BaseFragmentActivity with arguments from
     * MainPresenter.createArguments(3); the clicked view is not used.
     */
    private void navigateToMain(View view) {
        Intent intent = BaseFragmentActivity.createIntent(getContext(), MainFragment.class.getName(), MainPresenter.createArguments(3));
        startActivity(intent);
    }
}
