/*
 * Shows the detail of a tour's ski resort. showResort fills the delegates, the hotel name, address
 * and phone, the date range, the country flag, the skipass section and a name-sorted list of ski
 * resorts; showWeather fills the weather panel. onViewCreated sets up the map only when Play
 * services are available, and showRoute ignores routes. Clicks on the hotel, map zoom, POI list, a
 * ski resort or the skipass box each open another fragment in a new BaseFragmentActivity, mostly
 * passing the presenter's tourId.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.directions.route.Route;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Delegate;
import cz.alrenex.nevdama.domain.model.Hotel;
import cz.alrenex.nevdama.domain.model.Instruction;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.mvp.presenter.DetailResortPresenter;
import cz.alrenex.nevdama.mvp.presenter.HotelPresenter;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter;
import cz.alrenex.nevdama.mvp.presenter.PoiMapPresenter;
import cz.alrenex.nevdama.mvp.presenter.PoiPresenter;
import cz.alrenex.nevdama.mvp.presenter.ResortPresenter;
import cz.alrenex.nevdama.mvp.presenter.SkipassPresenter;
import cz.alrenex.nevdama.mvp.view.IDetailResortView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.ResortAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseMapFragment;
import cz.alrenex.nevdama.ui.view.DelegateView;
import cz.alrenex.nevdama.ui.view.InnerRecyclerView;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.ui.view.WeatherNoDataView;
import cz.alrenex.nevdama.ui.view.WeatherWithGraphView;
import cz.alrenex.nevdama.utils.ArrayUtils;
import cz.alrenex.nevdama.utils.FlagUtils;
import cz.alrenex.nevdama.utils.IntentUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.Collections;
import java.util.List;

import nucleus.factory.RequiresPresenter;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Fragment displaying detail about selected ski resort.
 *
 */
@RequiresPresenter(DetailResortPresenter.class)
public class DetailResortFragment extends BaseMapFragment<DetailResortPresenter> implements IDetailResortView {

    public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.fragment.DetailResortFragment";

    /**
     * Views bound by id from the fragment's view; each must exist there with the declared type, or
     * binding throws.
     */
    @BindView(R.id.txt_hotel)
    TextView txtHotelNameTitle;
    @BindView(R.id.txt_skipass_info)
    TextView txtSkipassInfo;
    @BindView(R.id.txt_skipasses)
    TextView txtSkipassTitle;
    @BindView(R.id.txt_country_name)
    TextView txtCountry;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.txt_title_delegate)
    TextView txtDelegateTitle;
    @BindView(R.id.layout_delegates)
    LinearLayout layoutDelegates;
    @BindView(R.id.txt_hotel_name)
    TextView txtHotelName;
    @BindView(R.id.txt_hotel_address)
    TextView txtHotelAddress;
    @BindView(R.id.txt_hotel_phone)
    TextView txtHotelPhone;
    @BindView(R.id.layout_skipass_detail)
    RelativeLayout btnSkipass;
    @BindView(R.id.layout_skipasses)
    RelativeLayout layoutSkipass;
    @BindView(R.id.list_skiresorts)
    InnerRecyclerView listSkiresorts;
    @BindView(R.id.layout_weather_view)
    FrameLayout layoutWeatherView;

    /**
     * Set in showResort; the item click listener reads items from it, and that listener is
     * attached only after the adapter exists.
     */
    private ResortAdapter adapter;

    /**
     * Kept so a later showResort call can remove the previous divider before adding a new one;
     * otherwise dividers would pile up on the list.
     */
    private HorizontalDividerItemDecoration resortDivider;

    /**
     * Maps the clicked position to its Skiresort, records the click, and opens ResortFragment for
     * that resort's id with false as the second argument.
     */
    private ItemClickSupport.OnItemClickListener itemClickListener = (recyclerView, position, v) -> {
        Skiresort resort = adapter.getItem(position);
        int resortId = resort.getId();
        App.trackButtonClick("RESORT_DETAIL_BUTTON");

        Intent intent = BaseFragmentActivity.createIntent(getContext(), ResortFragment.class.getName(), ResortPresenter.newArguments(resortId, false));
        startActivity(intent);
    };

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_detail_resort;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets a 72 dp right margin on the activity's toolbar title; the cast requires
        // MarginLayoutParams.
        View titleView = getActivity().findViewById(R.id.toolbar_title);
        ((ViewGroup.MarginLayoutParams) titleView.getLayoutParams()).rightMargin = UiUtils.dpToPx(getContext(), 72);
        // The map is set up only when checkPlayServices returns true, so without Play services the
        // screen runs with no map.
        if (checkPlayServices()) {
            initMapFragment();
        }
    }

    @Override
    public final String getTitleText() {
        // The title comes from setToolbarTitle in showResort instead.
        return null;
    }

    @Override
    public final void configureToolbar(ActionBar supportActionBar, Toolbar toolbar) {
        super.configureToolbar(supportActionBar, toolbar);
        applyActionBar(supportActionBar);
        // The navigation button shows a menu icon and opens the main screen rather than going
        // back.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_menu_white));
        toolbar.setNavigationOnClickListener(this::navigateToMain);
    }

    @Override
    public final void showResort(Tour tour) {
        // Requires a non-null hotel and destination; later steps also dereference the hotel's
        // instruction without a null check.
        setToolbarTitle(tour.getHotel().getDestination().getName());
        // Cleared first so repeated calls do not duplicate the delegate views.
        layoutDelegates.removeAllViews();

        if (!ArrayUtils.isEmpty(tour.getDelegates())) {
            for (Delegate delegate : tour.getDelegates()) {
                DelegateView delegateView = new DelegateView(getContext(), delegate);
                layoutDelegates.addView(delegateView);
            }
        }

        txtHotelNameTitle.setText(tour.getHotel().getName());

        DateTimeFormatter formatter = DateTimeFormat.forPattern("d. M. yyyy");
        // Prints the start and end dates joined by an en dash, each with day and month without
        // leading zeros and a four-digit year.
        txtDate.setText(formatter.print(tour.getFrom().getTime())
                + " \u2013 "
                + formatter.print(tour.getTo().getTime()));
        txtCountry.setText(tour.getCountry());

        // A flag resource of 0 means none was found; the image then keeps its previous background.
        if (FlagUtils.getFlagResource(getContext(), tour.getCountry()) != 0) {
            imgFlag.setBackgroundResource(FlagUtils.getFlagResource(getContext(), tour.getCountry()));
        }
        txtHotelName.setText(tour.getHotel().getName());
        txtHotelAddress.setText(tour.getHotel().getAddress());
        if (!TextUtils.isEmpty(tour.getHotel().getInstruction().getSkipassLabel())) {
            txtSkipassInfo.setText(tour.getHotel().getInstruction().getSkipassLabel());
        } else {
            txtSkipassInfo.setVisibility(View.GONE);
        }

        // The delegate heading follows the same emptiness check that decided above whether any
        // delegate views were added.
        if (ArrayUtils.isEmpty(tour.getDelegates())) {
            txtDelegateTitle.setVisibility(View.GONE);
        } else {
            txtDelegateTitle.setVisibility(View.VISIBLE);
        }

        // The whole skipass block is hidden only when both the label and the info list are empty;
        // if either is present, it stays as laid out.
        if (TextUtils.isEmpty(tour.getHotel().getInstruction().getSkipassLabel()) && ArrayUtils.isEmpty(tour.getHotel().getInstruction().getSkipassInfo())) {
            layoutSkipass.setVisibility(View.GONE);
            txtSkipassTitle.setVisibility(View.GONE);
        }

        Hotel hotel = tour.getHotel();
        // The phone number and the dial action both come from the first person only; with no
        // persons, the phone view is left unchanged.
        if (hotel != null && hotel.getPersons() != null && !hotel.getPersons().isEmpty()) {
            txtHotelPhone.setText(hotel.getPersons().get(0).getFirstPhone());
            txtHotelPhone.setOnClickListener((View v) -> {
                dialPhone(hotel, v);
            });
        }

        if (tour.getHotel().getDestination().getSkiResorts() != null) {
            List<Skiresort> resorts = tour.getHotel().getDestination().getSkiResorts();
            // Sorts by name with String.compareTo, which is case-sensitive: "Zell" sorts before
            // "alpe" because uppercase letters come first.
            Collections.sort(resorts, (lhs, rhs) -> {
                return lhs.getName().compareTo(rhs.getName());
            });
            adapter = new ResortAdapter(getContext(), resorts);
            listSkiresorts.setHasFixedSize(true);
            listSkiresorts.setVerticalScrollBarEnabled(false);
            // This layout manager refuses vertical scrolling, so the list does not scroll on its
            // own.
            listSkiresorts.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            listSkiresorts.setAdapter(adapter);

            // Clicks on list items go through ItemClickSupport to the itemClickListener field.
            ItemClickSupport.get(listSkiresorts).itemClickListener = itemClickListener;

            if (resortDivider != null) {
                listSkiresorts.removeItemDecoration(resortDivider);
            }
            // The divider uses the box_border color, with list_default_margin for both its left
            // and right margins.
            resortDivider =
                    new HorizontalDividerItemDecoration.Builder(getContext())
                            .colorResId(R.color.box_border)
                            .margin(
                                    getContext().getResources().getDimensionPixelOffset(R.dimen.list_default_margin),
                                    getContext().getResources().getDimensionPixelOffset(R.dimen.list_default_margin)
                            ).build();
            listSkiresorts.addItemDecoration(resortDivider);
        }

        // The skipass box becomes clickable only when the instruction has skipass info.
        if (!ArrayUtils.isEmpty(tour.getHotel().getInstruction().getSkipassInfo())) {
            btnSkipass.setOnClickListener((View v) -> {
                openSkipass(tour, v);
            });
        }
    }

    private void dialPhone(Hotel hotel, View v) {
        // Casts the context to FragmentActivity, so the host must be one; it uses the same first
        // phone number shown in txtHotelPhone.
        IntentUtils.showPhoneDialog((FragmentActivity) getContext(), hotel.getPersons().get(0).getFirstPhone());
    }

    private void openSkipass(Tour tour, View v) {
        Instruction instruction = tour.getHotel().getInstruction();
        // The hotel's first image URL is passed as a thumbnail, so the hotel needs at least one
        // image URL.
        String thumbIntruction = tour.getHotel().getImageUrls().get(0);
        Intent intent = BaseFragmentActivity.createIntent(getContext(), SkipassFragment.class.getName(), SkipassPresenter.newArguments(instruction, thumbIntruction));
        getContext().startActivity(intent);
    }

    @Override
    public final void showWeather(List<WeatherEntity> weatherEntityList) {
        // The old weather view is removed first; an empty list shows a no-data view, and any other
        // list shows a graph of its entries.
        layoutWeatherView.removeAllViews();
        if (weatherEntityList.isEmpty()) {
            WeatherNoDataView view = new WeatherNoDataView(getContext());
            layoutWeatherView.addView(view);
        } else {
            WeatherWithGraphView view = new WeatherWithGraphView(getContext(), weatherEntityList);
            layoutWeatherView.addView(view);
        }
    }

    @Override
    public final void showRoute(Route route) {
    }

    @OnClick(R.id.layout_hotel_detail)
    public void onHotelClick() {
        App.trackButtonClick("HOTEL_DETAIL_BUTTON");
        // Reads tourId directly from the presenter and passes it to the hotel screen.
        String tourId = getPresenter().tourId;
        Intent intent = BaseFragmentActivity.createIntent(getContext(), HotelFragment.class.getName(), HotelPresenter.createArguments(tourId));
        startActivity(intent);
    }

    @OnClick(R.id.img_map_zoom)
    public void onPoimapZoomClick() {
        App.trackButtonClick("MAP_BUTTON");
        String tourId = getPresenter().tourId;
        // Passes null as the first argument and the tour id as the second.
        Intent intent = BaseFragmentActivity.createIntent(getContext(), PoiMapFragment.class.getName(), PoiMapPresenter.createArguments(null, tourId));
        startActivity(intent);
    }

    @OnClick(R.id.layout_poi_detail)
    public void onPoiListClick() {
        App.trackButtonClick("POI_LIST_BUTTON");
        // Hands the presenter's current POIs and the tour id to the POI list screen.
        Intent intent = BaseFragmentActivity.createIntent(getContext(), PoiFragment.class.getName(), PoiPresenter.createArguments(getPresenter().getPois(), getPresenter().tourId));
        startActivity(intent);
    }

    /**
     * Opens MainFragment in a new activity with MainPresenter.createArguments(3); the view
     * argument is not used.
     */
    private void navigateToMain(View view) {
        Intent intent = BaseFragmentActivity.createIntent(getContext(), MainFragment.class.getName(), MainPresenter.createArguments(3));
        startActivity(intent);
    }
}
