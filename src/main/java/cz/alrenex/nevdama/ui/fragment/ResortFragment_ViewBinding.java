package cz.alrenex.nevdama.ui.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Fills every bound field of the fragment. Each findRequired… call throws if the id is missing
 * from the layout or the view has another type, so the layout must hold every id listed.
 */
public class ResortFragment_ViewBinding<T extends ResortFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so the zoom view stays reachable from this binding after the click listener is set.
     */
    private View zoomView;

    public ResortFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The quoted field name only appears in the error message when the lookup fails.
        target.vpImages = finder.findRequiredViewAsType(source, R.id.viewpager_images, "field 'vpImages'", ViewPager.class);
        target.scrollMain = finder.findRequiredViewAsType(source, R.id.scroll_main, "field 'scrollMain'", ScrollView.class);
        target.layoutUphill = finder.findRequiredView(source, R.id.layout_snow_uphill, "field 'layoutUphill'");
        target.txtUphill = finder.findRequiredViewAsType(source, R.id.txt_snow_uphill, "field 'txtUphill'", TextView.class);
        target.layoutValley = finder.findRequiredView(source, R.id.layout_snow_valley, "field 'layoutValley'");
        target.txtValley = finder.findRequiredViewAsType(source, R.id.txt_snow_valley, "field 'txtValley'", TextView.class);
        target.layoutSnowType = finder.findRequiredView(source, R.id.layout_snow_type, "field 'layoutSnowType'");
        target.txtSnowtype = finder.findRequiredViewAsType(source, R.id.txt_snow_type, "field 'txtSnowtype'", TextView.class);
        target.layoutLastSnow = finder.findRequiredView(source, R.id.layout_last_snow, "field 'layoutLastSnow'");
        target.txtLastSnow = finder.findRequiredViewAsType(source, R.id.txt_last_snow, "field 'txtLastSnow'", TextView.class);
        target.layoutTracksState = finder.findRequiredView(source, R.id.layout_tracks_state, "field 'layoutTracksState'");
        target.imgTracksState = finder.findRequiredViewAsType(source, R.id.img_tracks_state, "field 'imgTracksState'", ImageView.class);
        target.txtTracksState = finder.findRequiredViewAsType(source, R.id.txt_tracks_state, "field 'txtTracksState'", TextView.class);
        target.layoutCrossCountry = finder.findRequiredView(source, R.id.layout_tracks_crosscountry, "field 'layoutCrossCountry'");
        target.txtCrossCountry = finder.findRequiredViewAsType(source, R.id.txt_tracks_crosscountry, "field 'txtCrossCountry'", TextView.class);
        target.layoutSnowparks = finder.findRequiredView(source, R.id.layout_tracks_snowparks, "field 'layoutSnowparks'");
        target.txtSnowparks = finder.findRequiredViewAsType(source, R.id.txt_tracks_snowparks, "field 'txtSnowparks'", TextView.class);
        target.layoutOpenTime = finder.findRequiredView(source, R.id.layout_resort_open_time, "field 'layoutOpenTime'");
        target.txtOpenTime = finder.findRequiredViewAsType(source, R.id.txt_resort_open_time, "field 'txtOpenTime'", TextView.class);
        target.layoutNight = finder.findRequiredView(source, R.id.layout_night, "field 'layoutNight'");
        target.txtNight = finder.findRequiredViewAsType(source, R.id.txt_night, "field 'txtNight'", TextView.class);
        target.txtSkipasKids = finder.findRequiredViewAsType(source, R.id.txt_skipas_kids, "field 'txtSkipasKids'", TextView.class);
        target.txtSkipasYoungsters = finder.findRequiredViewAsType(source, R.id.txt_skipas_youngsters, "field 'txtSkipasYoungsters'", TextView.class);
        target.txtSkipasAdults = finder.findRequiredViewAsType(source, R.id.txt_skipas_adults, "field 'txtSkipasAdults'", TextView.class);
        target.txtBlack = finder.findRequiredViewAsType(source, R.id.txt_black, "field 'txtBlack'", TextView.class);
        target.layoutBlack = finder.findRequiredView(source, R.id.layout_black, "field 'layoutBlack'");
        target.txtRed = finder.findRequiredViewAsType(source, R.id.txt_red, "field 'txtRed'", TextView.class);
        target.layoutRed = finder.findRequiredView(source, R.id.layout_red, "field 'layoutRed'");
        target.txtBlue = finder.findRequiredViewAsType(source, R.id.txt_blue, "field 'txtBlue'", TextView.class);
        target.layoutBlue = finder.findRequiredView(source, R.id.layout_blue, "field 'layoutBlue'");
        target.listWebcams = finder.findRequiredViewAsType(source, R.id.list_webcams, "field 'listWebcams'", RecyclerView.class);
        target.progressWebcams = finder.findRequiredViewAsType(source, R.id.progress_webcam, "field 'progressWebcams'", ProgressBar.class);
        target.txtWebcamsTitle = finder.findRequiredViewAsType(source, R.id.txt_webcams_title, "field 'txtWebcamsTitle'", TextView.class);
        target.txtWebcamsInfo = finder.findRequiredViewAsType(source, R.id.txt_webcams_info, "field 'txtWebcamsInfo'", TextView.class);
        target.layoutWeatherView = finder.findRequiredViewAsType(source, R.id.layout_weather_view, "field 'layoutWeatherView'", FrameLayout.class);
        target.layoutSkipas = finder.findRequiredViewAsType(source, R.id.layout_skipas, "field 'layoutSkipas'", LinearLayout.class);
        target.txtSkipasTitle = finder.findRequiredViewAsType(source, R.id.txt_skipas_title, "field 'txtSkipasTitle'", TextView.class);

        View view;
        // The description names both the field and the click method, so a failure message points
        // at both.
        view = finder.findRequiredView(source, R.id.img_zoom, "field 'imgZoom' and method 'onZoomClick'");
        target.imgZoom = finder.castView(view, R.id.img_zoom, "field 'imgZoom'", ImageView.class);
        zoomView = view;
        // Zoom clicks reach onZoomClick through a debouncing listener, which drops extra clicks
        // that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a() {
                target.onZoomClick();
            }
        });
    }
}
