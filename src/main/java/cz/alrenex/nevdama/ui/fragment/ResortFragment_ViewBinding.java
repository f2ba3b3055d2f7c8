/*
 * Wires ResortFragment's view fields to views in its inflated layout and later releases them. The
 * constructor resolves every field by resource id and routes clicks on the zoom image to
 * onZoomClick through a debouncing listener. unbind may run once after construction: it clears the
 * target, nulls every field and drops the click listener, and a second call throws.
 */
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
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ResortFragment_ViewBinding<T extends ResortFragment> implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Kept apart from target.imgZoom so unbind can still detach the click listener after the
     * fragment field is cleared.
     */
    private View zoomView;

    public ResortFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup searches source by id and fails with an error naming the quoted field if the
        // view is missing or has the wrong type. The fragment's view fields are only usable after
        // this constructor has run.
        target.vpImages = Utils.findRequiredViewAsType(source, R.id.viewpager_images, "field 'vpImages'", ViewPager.class);
        target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scroll_main, "field 'scrollMain'", ScrollView.class);
        // Row containers are bound as plain View, matching their field type, so only their
        // presence is checked.
        target.layoutUphill = Utils.findRequiredView(source, R.id.layout_snow_uphill, "field 'layoutUphill'");
        target.txtUphill = Utils.findRequiredViewAsType(source, R.id.txt_snow_uphill, "field 'txtUphill'", TextView.class);
        target.layoutValley = Utils.findRequiredView(source, R.id.layout_snow_valley, "field 'layoutValley'");
        target.txtValley = Utils.findRequiredViewAsType(source, R.id.txt_snow_valley, "field 'txtValley'", TextView.class);
        target.layoutSnowType = Utils.findRequiredView(source, R.id.layout_snow_type, "field 'layoutSnowType'");
        target.txtSnowtype = Utils.findRequiredViewAsType(source, R.id.txt_snow_type, "field 'txtSnowtype'", TextView.class);
        target.layoutLastSnow = Utils.findRequiredView(source, R.id.layout_last_snow, "field 'layoutLastSnow'");
        target.txtLastSnow = Utils.findRequiredViewAsType(source, R.id.txt_last_snow, "field 'txtLastSnow'", TextView.class);
        target.layoutTracksState = Utils.findRequiredView(source, R.id.layout_tracks_state, "field 'layoutTracksState'");
        target.imgTracksState = Utils.findRequiredViewAsType(source, R.id.img_tracks_state, "field 'imgTracksState'", ImageView.class);
        target.txtTracksState = Utils.findRequiredViewAsType(source, R.id.txt_tracks_state, "field 'txtTracksState'", TextView.class);
        target.layoutCrossCountry = Utils.findRequiredView(source, R.id.layout_tracks_crosscountry, "field 'layoutCrossCountry'");
        target.txtCrossCountry = Utils.findRequiredViewAsType(source, R.id.txt_tracks_crosscountry, "field 'txtCrossCountry'", TextView.class);
        target.layoutSnowparks = Utils.findRequiredView(source, R.id.layout_tracks_snowparks, "field 'layoutSnowparks'");
        target.txtSnowparks = Utils.findRequiredViewAsType(source, R.id.txt_tracks_snowparks, "field 'txtSnowparks'", TextView.class);
        target.layoutOpenTime = Utils.findRequiredView(source, R.id.layout_resort_open_time, "field 'layoutOpenTime'");
        target.txtOpenTime = Utils.findRequiredViewAsType(source, R.id.txt_resort_open_time, "field 'txtOpenTime'", TextView.class);
        target.layoutNight = Utils.findRequiredView(source, R.id.layout_night, "field 'layoutNight'");
        target.txtNight = Utils.findRequiredViewAsType(source, R.id.txt_night, "field 'txtNight'", TextView.class);
        target.txtSkipasKids = Utils.findRequiredViewAsType(source, R.id.txt_skipas_kids, "field 'txtSkipasKids'", TextView.class);
        target.txtSkipasYoungsters = Utils.findRequiredViewAsType(source, R.id.txt_skipas_youngsters, "field 'txtSkipasYoungsters'", TextView.class);
        target.txtSkipasAdults = Utils.findRequiredViewAsType(source, R.id.txt_skipas_adults, "field 'txtSkipasAdults'", TextView.class);
        target.txtBlack = Utils.findRequiredViewAsType(source, R.id.txt_black, "field 'txtBlack'", TextView.class);
        target.layoutBlack = Utils.findRequiredView(source, R.id.layout_black, "field 'layoutBlack'");
        target.txtRed = Utils.findRequiredViewAsType(source, R.id.txt_red, "field 'txtRed'", TextView.class);
        target.layoutRed = Utils.findRequiredView(source, R.id.layout_red, "field 'layoutRed'");
        target.txtBlue = Utils.findRequiredViewAsType(source, R.id.txt_blue, "field 'txtBlue'", TextView.class);
        target.layoutBlue = Utils.findRequiredView(source, R.id.layout_blue, "field 'layoutBlue'");
        target.listWebcams = Utils.findRequiredViewAsType(source, R.id.list_webcams, "field 'listWebcams'", RecyclerView.class);
        target.progressWebcams = Utils.findRequiredViewAsType(source, R.id.progress_webcam, "field 'progressWebcams'", ProgressBar.class);
        target.txtWebcamsTitle = Utils.findRequiredViewAsType(source, R.id.txt_webcams_title, "field 'txtWebcamsTitle'", TextView.class);
        target.txtWebcamsInfo = Utils.findRequiredViewAsType(source, R.id.txt_webcams_info, "field 'txtWebcamsInfo'", TextView.class);
        target.layoutWeatherView = Utils.findRequiredViewAsType(source, R.id.layout_weather_view, "field 'layoutWeatherView'", FrameLayout.class);
        target.layoutSkipas = Utils.findRequiredViewAsType(source, R.id.layout_skipas, "field 'layoutSkipas'", LinearLayout.class);
        target.txtSkipasTitle = Utils.findRequiredViewAsType(source, R.id.txt_skipas_title, "field 'txtSkipasTitle'", TextView.class);

        View view;
        // The zoom image is both a field and a click target. It is looked up once as a View and
        // then cast, and its description names both uses.
        view = Utils.findRequiredView(source, R.id.img_zoom, "field 'imgZoom' and method 'onZoomClick'");
        target.imgZoom = Utils.castView(view, R.id.img_zoom, "field 'imgZoom'", ImageView.class);
        zoomView = view;
        // The debouncing listener drops clicks that follow each other too quickly, so a fast
        // double tap calls onZoomClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onZoomClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the field into a local lets the rest of the method null the views after
        // this.target is already cleared.
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field stops the fragment from holding the old view tree once its
        // views are gone.
        target.vpImages = null;
        target.scrollMain = null;
        target.layoutUphill = null;
        target.txtUphill = null;
        target.layoutValley = null;
        target.txtValley = null;
        target.layoutSnowType = null;
        target.txtSnowtype = null;
        target.layoutLastSnow = null;
        target.txtLastSnow = null;
        target.layoutTracksState = null;
        target.imgTracksState = null;
        target.txtTracksState = null;
        target.layoutCrossCountry = null;
        target.txtCrossCountry = null;
        target.layoutSnowparks = null;
        target.txtSnowparks = null;
        target.layoutOpenTime = null;
        target.txtOpenTime = null;
        target.layoutNight = null;
        target.txtNight = null;
        target.txtSkipasKids = null;
        target.txtSkipasYoungsters = null;
        target.txtSkipasAdults = null;
        target.txtBlack = null;
        target.layoutBlack = null;
        target.txtRed = null;
        target.layoutRed = null;
        target.txtBlue = null;
        target.layoutBlue = null;
        target.listWebcams = null;
        target.progressWebcams = null;
        target.txtWebcamsTitle = null;
        target.txtWebcamsInfo = null;
        target.layoutWeatherView = null;
        target.layoutSkipas = null;
        target.txtSkipasTitle = null;
        target.imgZoom = null;

        // Detaching the listener also drops the anonymous listener's reference to the fragment.
        zoomView.setOnClickListener(null);
        zoomView = null;
    }
}
