/*
 * Keeps one ItemClickSupport per RecyclerView, stored in the view's tag under item_click_support,
 * and attaches click and long-click listeners to each child as that child is attached. Child
 * events are forwarded to the item listeners. Clicks pass the recycler, the adapter position and
 * the view; long clicks pass nothing.
 */
package cz.alrenex.nevdama.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cz.alrenex.nevdama.R;

/**
 * Attaches item click and long click listeners to the children of a RecyclerView.
 */

public class ItemClickSupport {

    private final RecyclerView recyclerView;
    /**
     * Public and written directly; nothing here sets it, so callers assign it after get().
     */
    public OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * Passes holder.getAdapterPosition() as the position argument. Does nothing while no item click listener is
     * set.
     */
    private View.OnClickListener childClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition() can return RecyclerView.NO_POSITION while the holder's item
                // is being changed or removed.
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                itemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), view);
            }
        }
    };
    private View.OnLongClickListener childLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (itemLongClickListener != null) {
                // The listener's return value decides whether the long click is consumed; with no
                // listener set, it is not consumed.
                return itemLongClickListener.onItemLongClicked();
            }
            return false;
        }
    };
    /**
     * Reads the listeners only when a child passes through onChildViewAttachedToWindow(). A listener assigned later reaches
     * only children passed in after that.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public final void onChildViewAttachedToWindow(View view) {
            if (itemClickListener != null) {
                view.setOnClickListener(childClickListener);
            }
            if (itemLongClickListener != null) {
                view.setOnLongClickListener(childLongClickListener);
            }
        }

        @Override
        public final void onChildViewDetachedFromWindow(View view) {
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Storing itself in the tag lets get() return this instance on later calls instead of
        // adding a second attach listener.
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachStateListener);
    }

    /**
     * Returns the tagged instance or creates one, so repeated calls on the same RecyclerView share
     * the same listeners.
     */
    public static ItemClickSupport get(RecyclerView recyclerView) {
        ItemClickSupport itemClickSupport = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (itemClickSupport == null) {
            itemClickSupport = new ItemClickSupport(recyclerView);
        }
        return itemClickSupport;
    }


    public interface OnItemClickListener {

        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {

        /**
         * Receives no recycler, position or view; its boolean result is returned from onLongClick.
         */
        boolean onItemLongClicked();
    }
}
