/*
 * A navigation tab made of an icon and a title inflated from a layout, with setters to swap the
 * icon and recolor the title.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;

public class BottomNavigationItem extends FrameLayout {

    public static final String TAG = BottomNavigationItem.class.getCanonicalName();

    @BindView(R.id.tab_image) ImageView image;

    @BindView(R.id.tab_title) TextView title;

    public BottomNavigationItem(Context context) {
        // Inflates nothing and binds no views, so image and title stay null with this constructor.
        super(context);
    }

    public BottomNavigationItem(Context context, int image, int title) {
        super(context);

        // The layout is inflated into this frame before binding, since ButterKnife looks the views
        // up inside it.
        inflate(context, R.layout.item_bottom_navigation, this);
        ButterKnife.bind(this);

        this.image.setImageResource(image);
        this.title.setText(title);
    }

    public ImageView getImage() {
        return image;
    }

    public void setTitleColor(int colorId) {
        // colorId is a color resource id, turned into a color value through the view's context.
        title.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * Sets icon for navigation item
     *
     * @param icon resource to display
     */
    public final void setIcon(int icon) {
        image.setImageResource(icon);
    }
}
