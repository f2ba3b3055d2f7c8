/*
 * ItemTouchHelper callback that lets RecyclerView rows be swiped away in the directions in
 * swipeFlags, but not dragged. A completed swipe hands the row's adapter position to the
 * SwipeToDismissAdapter, which owns removing the item. While a swipe is in progress, onChildDraw
 * fills the strip the row has uncovered with the background colour and draws a delete icon 16dp in
 * from the edge the row is leaving. The flags are read again on each getMovementFlags call, so
 * changing swipeFlags affects later gestures.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.utils.UiUtils;

public class SwipeToDismissTouchHelper extends ItemTouchHelper.Callback {

    public static final String swipeToDismissClassName = "cz.alrenex.nevdama.ui.view.SwipeToDismissTouchHelper";

    /**
     * Gets every completed swipe. The callback itself never changes the adapter's data.
     */
    private final SwipeToDismissAdapter adapter;

    private int backgroundColor;

    private int iconResId;

    /**
     * Public and mutable. It defaults to START | END, so both horizontal swipes are allowed until
     * a caller changes it.
     */
    public int swipeFlags;

    public SwipeToDismissTouchHelper(SwipeToDismissAdapter adapter, int bgcolor) {
        this.adapter = adapter;
        backgroundColor = bgcolor;
        iconResId = R.drawable.ic_delete;
        swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The drag flags are 0, so rows can only be swiped, and together with onMove returning
        // false they can never be reordered.
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Reports the position only. The adapter must remove or restore the item, or the swiped
        // row stays off screen.
        adapter.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The super call moves the row by dX. The drawing below then fills the gap that the move
        // leaves behind the row.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        Context context = recyclerView.getContext();
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            Paint background = new Paint();
            background.setColor(backgroundColor);
            // The icon is decoded from resources again on every frame of the swipe.
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), iconResId);

            // Integer division centres the icon vertically. For a row 100 px high and an icon 48
            // px high, top = 50 - 24 = 26.
            float top = itemView.getHeight() / 2 - icon.getHeight() / 2;
            int iconWidth = icon.getWidth();

            // A rightward swipe fills from the left edge to left + dX, with the icon 16dp from the left.
            // dX of 0 draws nothing.
            if (dX > 0) {
                c.drawRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom(), background);
                c.drawBitmap(icon, UiUtils.dpToPx(context, 16), itemView.getTop() + top, null);
            } else if (dX < 0) {
                // A leftward swipe fills from right + dX to the right edge. For right = 1080, dX =
                // -200 and an icon 48 px wide, the strip spans 880 to 1080 and the icon's left
                // edge sits at 1080 - 48 - 16dp.
                c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), background);
                c.drawBitmap(icon, (float) itemView.getRight() - iconWidth - UiUtils.dpToPx(context, 16), itemView.getTop() + top, null);
            }
        }
    }

    /**
     * Implemented by the list's adapter to receive swiped positions.
     */
    public interface SwipeToDismissAdapter {
        void onItemSwiped(int adapterPosition);
    }
}
