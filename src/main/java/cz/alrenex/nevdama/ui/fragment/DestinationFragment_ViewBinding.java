/*
 * Binds a DestinationFragment to its inflated view tree and later undoes that binding. The
 * constructor looks up each required view by resource id and writes it into the target's fields.
 * The notification checkbox and the zoom image also get debounced click listeners that call
 * target.onCheck and target.onZoomClick. The binding keeps the target and those two clickable
 * views so that unbind can null the fields and detach the listeners, and unbind succeeds only
 * once.
 */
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
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.view.InnerRecyclerView;

public class DestinationFragment_ViewBinding<T extends DestinationFragment> implements Unbinder {
    protected T target;
    /**
     * These two views are kept only so unbind can remove the listeners from the same instances it
     * attached them to.
     */
    private View viewCheckNotification;
    private View viewImgZoom;

    public DestinationFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent. The description string names both the field
        // and the method so that the error message says what depends on the view.
        View view = Utils.findRequiredView(source, R.id.checkNotification, "field 'checkBoxNotification' and method 'onCheck'");
        target.checkBoxNotification = Utils.castView(view, R.id.checkNotification, "field 'checkBoxNotification'", CheckBox.class);
        this.viewCheckNotification = view;
        // The anonymous listener captures the final target, so the view holds a reference to the
        // fragment until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onCheck();
            }
        });
        target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scroll_main, "field 'scrollMain'", ScrollView.class);
        target.layoutWeatherView = Utils.findRequiredViewAsType(source, R.id.layout_weather_view, "field 'layoutWeatherView'", FrameLayout.class);
        target.listSkiresorts = Utils.findRequiredViewAsType(source, R.id.list_skiresorts, "field 'listSkiresorts'", InnerRecyclerView.class);
        target.vpImages = Utils.findRequiredViewAsType(source, R.id.viewpager_images, "field 'vpImages'", ViewPager.class);
        target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
        target.txtInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfoTitle'", TextView.class);
        // The local view variable is reused for the second clickable view, after the first has
        // been stored in its field.
        view = Utils.findRequiredView(source, R.id.img_zoom, "field 'imgZoom' and method 'onZoomClick'");
        target.imgZoom = Utils.castView(view, R.id.img_zoom, "field 'imgZoom'", ImageView.class);
        this.viewImgZoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onZoomClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so even a partial failure below leaves the
        // binding marked as used.
        this.target = null;

        target.checkBoxNotification = null;
        target.scrollMain = null;
        target.layoutWeatherView = null;
        target.listSkiresorts = null;
        target.vpImages = null;
        target.layoutInfo = null;
        target.txtInfoTitle = null;
        target.imgZoom = null;

        // Setting the listener to null drops the anonymous class and its captured target from the
        // view.
        viewCheckNotification.setOnClickListener(null);
        viewCheckNotification = null;

        viewImgZoom.setOnClickListener(null);
        viewImgZoom = null;
    }
}
