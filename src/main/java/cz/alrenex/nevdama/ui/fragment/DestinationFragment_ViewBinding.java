package cz.alrenex.nevdama.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.view.InnerRecyclerView;

/**
 * Binds DestinationFragment's views and click handlers. target is the fragment whose fields get
 * written.
 */
public class DestinationFragment_ViewBinding<T extends DestinationFragment> implements Unbinder {
    protected T target;
    private View viewCheckNotification;
    private View viewImgZoom;

    public DestinationFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // The checkNotification view backs both the checkBoxNotification field and the onCheck
        // handler, so it is also kept in viewCheckNotification.
        View view = finder.a(source, R.id.checkNotification, "field 'checkBoxNotification' and method 'onCheck'");
        target.checkBoxNotification = finder.a(view, R.id.checkNotification, "field 'checkBoxNotification'", CheckBox.class);
        this.viewCheckNotification = view;
        // Clicks on the checkbox reach target.onCheck through ButterKnife's
        // DebouncingOnClickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void a() {
                target.onCheck();
            }
        });
        target.scrollMain = finder.a(source, R.id.scroll_main, "field 'scrollMain'", ScrollView.class);
        target.layoutWeatherView = finder.a(source, R.id.layout_weather_view, "field 'layoutWeatherView'", FrameLayout.class);
        target.listSkiresorts = finder.a(source, R.id.list_skiresorts, "field 'listSkiresorts'", InnerRecyclerView.class);
        target.vpImages = finder.a(source, R.id.viewpager_images, "field 'vpImages'", ViewPager.class);
        target.layoutInfo = finder.a(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
        target.txtInfoTitle = finder.a(source, R.id.txt_info, "field 'txtInfoTitle'", TextView.class);
        // img_zoom likewise backs both a field and a click handler, onZoomClick. It is kept in
        // viewImgZoom.
        view = finder.a(source, R.id.img_zoom, "field 'imgZoom' and method 'onZoomClick'");
        target.imgZoom = finder.a(view, R.id.img_zoom, "field 'imgZoom'", ImageView.class);
        this.viewImgZoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void a() {
                target.onZoomClick();
            }
        });
    }
}
