/*
 * Shows one ski resort's detail screen: an image gallery, snow and track figures, night skiing
 * status, a weather block and a horizontal webcam strip. showSkiresort, showWeather and
 * showWebcams are the IResortView callbacks, and each fills only its own section. Rows whose data
 * is missing are hidden rather than left blank. The gallery page survives recreation: it is
 * written into the fragment arguments on save and read back when showSkiresort builds the pager.
 * Tapping the zoom button or a webcam opens an image detail screen through BaseFragmentActivity.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.WebcamEntity;
import cz.alrenex.nevdama.domain.model.weather.WeatherHelper;
import cz.alrenex.nevdama.mvp.presenter.ResortPresenter;
import cz.alrenex.nevdama.mvp.view.IResortView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.GalleryAdapter;
import cz.alrenex.nevdama.ui.adapter.WebcamAdapter;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.view.ItemClickSupport;
import cz.alrenex.nevdama.ui.view.WeatherView;
import cz.alrenex.nevdama.utils.ArrayUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Nucleus uses this annotation to create a ResortPresenter and attach it to the fragment.
 */
@RequiresPresenter(ResortPresenter.class)
public class ResortFragment extends BaseNucleusFragment<ResortPresenter> implements IResortView {

    public static final String CLASS_NAME = ResortFragment.class.getName();

    @BindView(R.id.viewpager_images)
    ViewPager vpImages;

    @BindView(R.id.scroll_main)
    ScrollView scrollMain;

    @BindView(R.id.layout_snow_uphill)
    View layoutUphill;
    @BindView(R.id.txt_snow_uphill)
    TextView txtUphill;

    @BindView(R.id.layout_snow_valley)
    View layoutValley;
    @BindView(R.id.txt_snow_valley)
    TextView txtValley;

    /**
     * Row containers such as this one are what showSkiresort hides when a value is absent, while
     * the paired txt view receives the value.
     */
    @BindView(R.id.layout_snow_type)
    View layoutSnowType;
    @BindView(R.id.txt_snow_type)
    TextView txtSnowtype;

    @BindView(R.id.layout_last_snow)
    View layoutLastSnow;
    @BindView(R.id.txt_last_snow)
    TextView txtLastSnow;

    @BindView(R.id.layout_tracks_state)
    View layoutTracksState;
    @BindView(R.id.img_tracks_state)
    ImageView imgTracksState;
    @BindView(R.id.txt_tracks_state)
    TextView txtTracksState;

    @BindView(R.id.layout_tracks_crosscountry)
    View layoutCrossCountry;
    @BindView(R.id.txt_tracks_crosscountry)
    TextView txtCrossCountry;

    @BindView(R.id.layout_tracks_snowparks)
    View layoutSnowparks;
    @BindView(R.id.txt_tracks_snowparks)
    TextView txtSnowparks;

    @BindView(R.id.layout_resort_open_time)
    View layoutOpenTime;
    @BindView(R.id.txt_resort_open_time)
    TextView txtOpenTime;

    @BindView(R.id.layout_night)
    View layoutNight;
    @BindView(R.id.txt_night)
    TextView txtNight;

    @BindView(R.id.txt_skipas_kids)
    TextView txtSkipasKids;

    @BindView(R.id.txt_skipas_youngsters)
    TextView txtSkipasYoungsters;

    @BindView(R.id.txt_skipas_adults)
    TextView txtSkipasAdults;

    @BindView(R.id.txt_black)
    TextView txtBlack;
    @BindView(R.id.layout_black)
    View layoutBlack;

    @BindView(R.id.txt_red)
    TextView txtRed;
    @BindView(R.id.layout_red)
    View layoutRed;

    @BindView(R.id.txt_blue)
    TextView txtBlue;
    @BindView(R.id.layout_blue)
    View layoutBlue;

    @BindView(R.id.list_webcams)
    RecyclerView listWebcams;

    @BindView(R.id.progress_webcam)
    ProgressBar progressWebcams;

    @BindView(R.id.txt_webcams_title)
    TextView txtWebcamsTitle;

    @BindView(R.id.txt_webcams_info)
    TextView txtWebcamsInfo;

    @BindView(R.id.layout_weather_view)
    FrameLayout layoutWeatherView;

    @BindView(R.id.layout_skipas)
    LinearLayout layoutSkipas;

    @BindView(R.id.img_zoom)
    ImageView imgZoom;

    @BindView(R.id.txt_skipas_title)
    TextView txtSkipasTitle;

    /**
     * Created only in showWebcams for a non-empty list, so it stays null when no webcams arrive.
     */
    private WebcamAdapter webcamAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_resort;
    }

    @Override
    public String getTitleText() {
        // There is no fixed title; showSkiresort sets the toolbar title to the resort name once
        // data arrives.
        return null;
    }

    @Override
    public boolean isContactBarVisible() {
        return false;
    }

    @Override
    public void configureToolbar(ActionBar actionBar, Toolbar toolbarActionbar) {
        super.configureToolbar(actionBar, toolbarActionbar);
        applyActionBar(actionBar);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // showSkiresort reads the saved index back, and -1 there means nothing was saved.
        // getArguments must be non-null when this runs.
        super.onSaveInstanceState(outState);
        // the shown image is kept in the fragment's own bundle
        getArguments().putInt("view_image", vpImages.getCurrentItem());
    }

    @OnClick(R.id.img_zoom)
    public void onZoomClick() {
        App.trackButtonClick("IMAGE_GALLERY_BUTTON");
        int position = vpImages.getCurrentItem();
        // Assumes the pager holds the GalleryAdapter set in showSkiresort, so this click only
        // works after that call.
        String url = ((GalleryAdapter) vpImages.getAdapter()).getUrl(position);
        // Gallery images go to the detail screen with zero width and height, while webcams pass
        // their own size.
        int width = 0, height = 0;
        startActivity(BaseFragmentActivity.createIntent(getContext(), ImgDetailFragment.class.getName(),
                ImgDetailFragment.newArguments(url, width, height)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // toolbar offset title
        View toolbarTitleView = getActivity().findViewById(R.id.toolbar_title);
        // The activity must contain toolbar_title with margin layout params, or the lookup or cast
        // fails. The 72 dp right margin is converted to pixels for the current density.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbarTitleView.getLayoutParams();
        layoutParams.rightMargin = UiUtils.dpToPx(getContext(), 72);
        toolbarTitleView.invalidate();
    }

    @Override
    public void showSkiresort(Skiresort skiresort) {
        setToolbarTitle(skiresort.getName());
        // Gallery order puts the resort map first when present, then the picture list. Either
        // source may be null and is then skipped.
        List<String> pictures = new ArrayList<>();
        if (skiresort.getSkiresortMap() != null) {
            pictures.add(skiresort.getSkiresortMap());
        }

        if (skiresort.getPictures() != null) {
            pictures.addAll(skiresort.getPictures());
        }

        // With no images at all, the zoom button is hidden.
        if (ArrayUtils.isEmpty(pictures)) {
            imgZoom.setVisibility(View.GONE);
        }

        GalleryAdapter adapter = new GalleryAdapter(getChildFragmentManager(), pictures);
        vpImages.setAdapter(adapter);

        // Restores the page saved by onSaveInstanceState. When -1 comes back, nothing was saved
        // and the pager stays on its first page.
        int currPosition = getArguments().getInt("view_image", -1);
        if (currPosition != -1) {
            vpImages.setCurrentItem(currPosition);
        }

        // The pattern prints day and month without leading zeros, each followed by a dot and a
        // space, then a four-digit year.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("d. M. yyyy");

        // Depths are printed as whole numbers followed by the localized centimetre unit.
        txtUphill.setText(String.format("%d %s", skiresort.getTopSnow(), getContext().getString(R.string.unit_cm)));
        txtValley.setText(String.format("%d %s", skiresort.getBottomSnow(), getContext().getString(R.string.unit_cm)));
        if(!TextUtils.isEmpty(skiresort.getSnowType())){
            txtSnowtype.setText(WeatherHelper.getSnowTypeLocalized(getContext(), skiresort.getSnowType()));
        }else{
            layoutSnowType.setVisibility(View.GONE);
        }

        // A null date, or a time value of zero or less, counts as no recorded snowfall and hides
        // the row.
        if (skiresort.getLastSnow() != null && skiresort.getLastSnow().getTime() > 0) {
            txtLastSnow.setText(dtf.print(new DateTime(skiresort.getLastSnow())));
        }else{
            layoutLastSnow.setVisibility(View.GONE);
        }

        // The track state row is always hidden; nothing in this method fills it.
        layoutTracksState.setVisibility(View.GONE);

        // The float sum keeps each percentage division fractional until the int cast truncates it.
        // Example: black 7, red 10 and blue 13 km give a total of 30, so black is (int)23.3 = 23 %
        // and blue is (int)43.3 = 43 %. Because of truncation the three can add up to less than
        // 100. A percentage is computed only when its own length is above zero, so the total is
        // positive then and never divides by zero.
        float totalTracks = skiresort.getBlue() + skiresort.getBlack() + skiresort.getRed();

        if (skiresort.getBlack() > 0) {
            int blackPercent = (int) ((100 * skiresort.getBlack()) / totalTracks);
            txtBlack.setText(
                    String.format("%d %s",
                            (int) skiresort.getBlack(), getString(R.string.unit_km)
                    ) + " (" + blackPercent + " %)");
        }else{
            layoutBlack.setVisibility(View.GONE);
        }

        if (skiresort.getRed() > 0) {
            int redPercent = (int) ((100 * skiresort.getRed()) / totalTracks);
            txtRed.setText(String.format("%d %s", (int) skiresort.getRed(), getString(R.string.unit_km)) + " (" + redPercent + " %)");
        }else{
            layoutRed.setVisibility(View.GONE);
        }

        if (skiresort.getBlue() > 0) {
            int bluePercent = (int) ((100 * skiresort.getBlue()) / totalTracks);
            txtBlue.setText(String.format("%d %s", (int) skiresort.getBlue(), getString(R.string.unit_km)) + " (" + bluePercent + " %)");
        } else {
            layoutBlue.setVisibility(View.GONE);
        }

        // hasCrosscountry decides visibility, and the length is truncated to whole kilometres.
        if (skiresort.hasCrosscountry()) {
            txtCrossCountry.setText(String.format("%d %s", (int) skiresort.getCrosscountry(), getString(R.string.unit_km)));
        } else {
            layoutCrossCountry.setVisibility(View.GONE);
        }

        if(skiresort.getOpenTime() != null){
            txtOpenTime.setText(skiresort.getOpenTime());
        }else{
            layoutOpenTime.setVisibility(View.GONE);
        }

        // The snowpark row is always hidden, like the track state row.
        layoutSnowparks.setVisibility(View.GONE);

        // The night row shows only for resorts with night skiing, and isNightOpen picks the open
        // or closed text.
        if(skiresort.isNight()){
            layoutNight.setVisibility(View.VISIBLE);
            if(skiresort.isNightOpen()){
                txtNight.setText(getString(R.string.resort_open));
            }else{
                txtNight.setText(getString(R.string.resort_closed));
            }
        }else{
            layoutNight.setVisibility(View.GONE);
        }

        // The ski pass section and its title are always hidden here, so the three ski pass price
        // views are never filled.
        layoutSkipas.setVisibility(View.GONE);
        txtSkipasTitle.setVisibility(View.GONE);
    }

    @Override
    public void showWeather(List<WeatherEntity> weatherEntities) {
        // Removing earlier children first means repeated calls replace the weather view instead of
        // stacking it. The main scroll view is handed to WeatherView.
        layoutWeatherView.removeAllViews();
        layoutWeatherView.addView(new WeatherView(getContext(), weatherEntities, scrollMain));
    }

    @Override
    public void showWebcams(List<WebcamEntity> webcamEntities) {
        // The spinner is hidden on every call. For a null or empty list the title and info text
        // are hidden too, and no adapter is attached.
        progressWebcams.setVisibility(View.GONE);
        if (webcamEntities == null || webcamEntities.isEmpty()) {
            txtWebcamsTitle.setVisibility(View.GONE);
            txtWebcamsInfo.setVisibility(View.GONE);
            return;
        }
        webcamAdapter = new WebcamAdapter(getContext(), webcamEntities);
        // Item taps go to the itemClickListener field, which looks up the tapped webcam.
        ItemClickSupport.get(listWebcams).itemClickListener = itemClickListener;
        listWebcams.setHasFixedSize(true);
        listWebcams.setVerticalScrollBarEnabled(false);
        // A horizontal strip whose layout manager refuses vertical scrolling, so the list itself
        // never scrolls vertically.
        listWebcams.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        listWebcams.setAdapter(webcamAdapter);
    }

    /**
     * Kept in a final field, so every showWebcams call attaches the same listener instance.
     */
    private final ItemClickSupport.OnItemClickListener itemClickListener = (parent, position, v) -> onWebcamClick(parent, position, v);

    private void onWebcamClick(RecyclerView parent, int position, View v) {
        // Looks the webcam up by adapter position in the adapter's entities list, so the position
        // must belong to the current WebcamAdapter.
        WebcamEntity webcam = ((WebcamAdapter) parent.getAdapter()).entities.get(position);
        App.trackButtonClick("WEBCAM_BUTTON");
        String url = webcam.getUrl();
        // Unlike the gallery zoom, a webcam passes its own width and height to the detail screen.
        int width = webcam.getWidth(), height = webcam.getHeight();
        startActivity(BaseFragmentActivity.createIntent(getContext(), ImgDetailFragment.class.getName(), ImgDetailFragment.newArguments(url, width, height)));
    }
}
