/*
 * A horizontal step bar of four tabs separated by three arrows, whose icons show which step is
 * selected and which steps are reachable. Callers add items and arrows in display order, set how
 * many steps are available and which tab is selected, then call updateState to redraw. Selecting
 * or configuring alone changes no icon. A tap on a tab's image records that tab as selected and
 * reports its index to the listener.
 */
package cz.alrenex.nevdama.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation through the arrival, stay, departure and end steps
 */

public class BottomNavigation extends LinearLayout {

    public static final String TAG = BottomNavigation.class.getCanonicalName();

    /**
     * Compared against 0 to 3 in updateState: tab i (for i from 1) and arrow i-1 are shown as
     * reachable only when availableSteps is at least i.
     */
    public int availableSteps;
    public BottomNavigationItem selectedItem;
    /**
     * Holds tabs only, in the order added. Arrows live in a separate list, so an index here is a
     * tab position regardless of where the arrows sit among the child views.
     */
    public List<BottomNavigationItem> items = new ArrayList<>();
    public List<ImageView> arrows = new ArrayList<>();
    /**
     * Listeners for tab selection
     */
    private OnItemListener itemListener;

    public BottomNavigation(Context context) {
        super(context);
        init();
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        ButterKnife.bind(this);
        setOrientation(HORIZONTAL);
    }

    /**
     * Needs at least four items and three arrows, or get throws IndexOutOfBoundsException. When
     * selectedItem is null or not in items, indexOf gives -1 and no tab is drawn as active.
     * Example: availableSteps 1 with tab 0 selected gives arrival active, stay inactive but
     * reachable, and departure and end unavailable. Arrow 0 is then available and arrows 1 and 2
     * unavailable.
     */
    public final void updateState() {
        int currentStep = items.indexOf(selectedItem);

        // Arrival tab
        items.get(0).setIcon(
                (currentStep == 0) ?
                        R.drawable.ic_arrival_active : R.drawable.ic_arrival_inactive);
        // The selected tab's title is white and all others use white_50_alpha; reachability does
        // not affect the title color.
        items.get(0).setTitleColor((currentStep == 0) ?
                R.color.white :
                R.color.white_50_alpha);

        // Stay tab
        items.get(1).setIcon(
                (currentStep == 1) ?
                        R.drawable.ic_stay_active :
                        ((availableSteps <= 0) ? R.drawable.ic_stay_unav : R.drawable.ic_stay_inactive));
        items.get(1).setTitleColor((currentStep == 1) ?
                R.color.white :
                R.color.white_50_alpha);

        // Departure tab
        items.get(2).setIcon(
                (currentStep == 2) ?
                        R.drawable.ic_departure_active :
                        ((availableSteps < 2) ? R.drawable.ic_departure_unav : R.drawable.ic_departure_inactive));
        items.get(2).setTitleColor((currentStep == 2) ?
                R.color.white :
                R.color.white_50_alpha);

        // Finish tab
        items.get(3).setIcon(
                (currentStep == 3) ?
                        R.drawable.ic_end_active :
                        ((availableSteps < 3) ? R.drawable.ic_end_unav : R.drawable.ic_end_inactive));
        items.get(3).setTitleColor((currentStep == 3) ?
                R.color.white :
                R.color.white_50_alpha);

        // Arrows
        arrows.get(0).setImageResource((availableSteps <= 0) ?
                R.drawable.ic_arrow_unavailable :
                R.drawable.ic_arrow_available);
        arrows.get(1).setImageResource((availableSteps <= 1) ?
                R.drawable.ic_arrow_unavailable :
                R.drawable.ic_arrow_available);
        arrows.get(2).setImageResource((availableSteps <= 2) ?
                R.drawable.ic_arrow_unavailable :
                R.drawable.ic_arrow_available);
    }

    /**
     * Add single item to navigation
     *
     * @param navigationItem item to add
     */
    public final void addItem(BottomNavigationItem navigationItem) {
        // Width 0 with a weight lets the layout split space by weight. Each tab takes twice an
        // arrow's share, so four tabs and three arrows divide the width into eleven parts, two per
        // tab.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f);

        navigationItem.setLayoutParams(params);

        addView(navigationItem);

        items.add(navigationItem);

        // Only the image reacts to taps, not the title.
        navigationItem.getImage().setOnClickListener(v -> onItemClick(navigationItem, v));
    }

    private void onItemClick(BottomNavigationItem navigationItem, View v) {
        // Tests the view's own selected state, not whether it equals selectedItem. For a tab not
        // in that state, the index is taken from items and sent to the listener. updateState is
        // not called here, so icons change only when the caller redraws.
        if (!navigationItem.isSelected()) {
            selectedItem = navigationItem;
            if (itemListener != null) {
                itemListener.onItemSelected(items.indexOf(navigationItem));
            }
        } else {
            if (itemListener != null) {
                items.indexOf(navigationItem);
            }
        }

    }

    /**
     * Adds single arrow image to navigation
     */
    public final void addArrow() {
        ImageView arrow = new ImageView(getContext());
        // Every arrow starts as unavailable until updateState recomputes it from availableSteps.
        arrow.setImageResource(R.drawable.ic_arrow_unavailable);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        arrow.setLayoutParams(params);

        addView(arrow);
        arrows.add(arrow);
    }

    /**
     * Sets how many tabs after the first one can be reached: the tour's status (0 to 3).
     */
    public final void setConfiguration(int availableSteps) {
        // Only stored; the icons reflect it after the next updateState.
        this.availableSteps = availableSteps;
    }

    /**
     * Selects the tab at position (an index in items) without telling the listener.
     */
    public final void select(int position) {
        // Throws IndexOutOfBoundsException for a position outside items, and like setConfiguration
        // it needs updateState to redraw.
        selectedItem = items.get(position);
    }

    public int getSelectedItem() {
        // Returns -1 while no tab is selected.
        return items.indexOf(selectedItem);
    }

    public OnItemListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnItemListener {

        void onItemSelected(int position);
    }
}
