/*
 * Base RecyclerView adapter that keeps a list of items and passes each row to the subclass's bind
 * together with the item at that position. Replacing the list through setItems redraws the whole
 * view, and a null list shows as zero rows.
 */
package cz.alrenex.nevdama.ui.adapter.base;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerviewItemAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final String TAG = "cz.alrenex.nevdama.ui.adapter.base.BaseRecyclerviewItemAdapter";
    protected List<D> items;

    public BaseRecyclerviewItemAdapter(List<D> items) {
        this.items = items;
    }

    public abstract void bind(VH holder, D item);


    @Override
    final public void onBindViewHolder(VH viewHolder, int i) {
        bind(viewHolder, getItem(i));
    }

    final public D getItem(int position) {
        return items.get(position);
    }

    @Override
    final public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        if (items == null) return 0;
        return items.size();
    }

    public final void setItems(List<D> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
