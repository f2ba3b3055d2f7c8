/*
 * Shows a flat list of section items in a RecyclerView, drawing each as a title, subtitle or
 * content row according to its view type. getItemViewType maps each item's type to the codes 1, 2
 * and 3. onCreateViewHolder maps the same codes back to the matching holder and layout.
 * onBindViewHolder hands the item to that holder, which writes its title into its text view. Items
 * arrive through setData; until then the count is zero and none of these methods run.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.SectionViewItem;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.BaseViewHolder> {

    public static final String CLASS_NAME = "cz.alrenex.nevdama.ui.adapter.SectionAdapter";

    Context context;
    public List<SectionViewItem> items;

    public SectionAdapter(Context context) {
        this.context = context;
        items = null;
    }

    public final void setData(List<SectionViewItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    /**
     * The codes returned here must match the cases in onCreateViewHolder, because RecyclerView
     * passes this value there to build a holder for the position.
     */
    @Override
    public final int getItemViewType(int position) {
        SectionViewItem item = items.get(position);
        // An item whose type has no case here throws. A new view type therefore needs a code here,
        // a case in onCreateViewHolder and a holder class below.
        switch (item.getViewType()) {
            case TITLE:
                return 1;
            case SUBTITLE:
                return 2;
            case ITEM:
                return 3;
            default:
                throw new IllegalArgumentException("Unknown view type");
        }
    }

    @Override
    public final SectionAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code chooses both the holder class and its layout. For example, code 2 inflates
        // item_section_subtitle into a SubtitleViewHolder.
        switch (viewType) {
            case 1:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_title, parent, false));
            case 2:
                return new SubtitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_subtitle, parent, false));
            case 3:
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_item, parent, false));
            default:
                throw new IllegalArgumentException("Unknown view type");
        }
    }

    @Override
    public final void onBindViewHolder(SectionAdapter.BaseViewHolder holder, int position) {
        final SectionViewItem item = items.get(position);
        // The holder here is the subclass that onCreateViewHolder chose for this position's type,
        // so the call runs that subclass's bind.
        holder.bind(item);
    }

    public class TitleViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_section)
        TextView txtSection;

        public TitleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public final void bind(SectionViewItem item) {
            txtSection.setText(item.getTitle());
        }
    }

    /**
     * Same field and bind as TitleViewHolder; only the inflated layout, item_section_subtitle,
     * differs.
     */
    public class SubtitleViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_section)
        TextView txtSection;

        public SubtitleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public final void bind(SectionViewItem item) {
            txtSection.setText(item.getTitle());
        }
    }

    /**
     * Content rows also show getTitle, but in the txt_content view of item_section_item.
     */
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_content)
        TextView txtContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public final void bind(SectionViewItem item) {
            txtContent.setText(item.getTitle());
        }
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called on every bind of a reused holder, so each implementation must set all of the
         * row's text for the new item.
         */
        public abstract void bind(SectionViewItem item);
    }
}
