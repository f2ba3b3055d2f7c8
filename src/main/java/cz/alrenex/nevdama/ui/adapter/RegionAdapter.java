/*
 * Shows a list of regions in a RecyclerView, one item_region row each. setData supplies the list
 * and redraws every row; until then the count is zero, so no row is created or bound.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the row's views through ButterKnife.
 * onBindViewHolder then fills those views from the Region at that position, reading strings and
 * resources through the context passed to the constructor.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.utils.FlagUtils;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ViewHolder> {

    Context context;
    public List<Region> regions;

    public RegionAdapter(Context context) {
        this.context = context;
        regions = null;
    }

    /**
     * The list is stored by reference. notifyDataSetChanged makes RecyclerView rebind all visible
     * rows against the new list and its new size.
     */
    public final void setData(List<Region> regions) {
        this.regions = regions;
        notifyDataSetChanged();
    }

    public final List<Region> getData() {
        return regions;
    }

    @Override
    public final int getItemCount() {
        if (regions == null) return 0;
        return regions.size();
    }

    @Override
    public final RegionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);
        return new RegionAdapter.ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RegionAdapter.ViewHolder holder, int position) {
        final RegionAdapter.ViewHolder viewHolder = holder;

        // RecyclerView only asks for positions below getItemCount, so this get stays inside the
        // list.
        final Region resort = regions.get(position);
        viewHolder.region = resort;
        viewHolder.txtName.setText(resort.getRegion());
        // 0 means no flag drawable exists for the country code
        if (FlagUtils.getFlagResource(context, resort.getCountryCode()) != 0)
            viewHolder.imgFlag.setBackgroundResource(FlagUtils.getFlagResource(context, resort.getCountryCode()));
        else
            viewHolder.imgFlag.setBackgroundResource(0);
        // Sums four slope counts. For example, 10 black, 20 blue, 5 red and 0 green give 35, which
        // goes with the unit_km string into the distance_unit format. A total of 0 hides the text
        // instead.
        int slopeTotal = resort.getBlack() + resort.getBlue() + resort.getRed() + resort.getGreen();
        if (slopeTotal > 0) {
            // Visibility is set in both branches because holders are reused. A row hidden for an
            // earlier region would otherwise stay hidden for this one.
            viewHolder.txtSlopes.setVisibility(View.VISIBLE);
            viewHolder.txtSlopes.setText(String.format(context.getString(R.string.distance_unit), slopeTotal, context.getString(R.string.unit_km)));
        } else {
            viewHolder.txtSlopes.setVisibility(View.GONE);
        }

        // Adds chair lifts, lifts and gondolas. For example, 3 + 5 + 1 shows "9". A sum of 0 sets
        // GONE, so the view takes no space in the row.
        int cableWays = resort.getChairliftTotal() + resort.getLiftTotal() + resort.getGondolaLiftTotal();
        if (cableWays == 0) {
            viewHolder.txtCableWays.setVisibility(View.GONE);
        } else {
            viewHolder.txtCableWays.setText("" + cableWays);
            viewHolder.txtCableWays.setVisibility(View.VISIBLE);
        }
        // Altitude is always shown: the top value goes with the unit_m string into the same
        // distance_unit format as the slopes.
        viewHolder.txtAltitude.setText(String.format(context.getString(R.string.distance_unit), resort.getTop(), context.getString(R.string.unit_m)));
        // The count is used twice. getQuantityString uses it to pick the plural form of
        // main_destination, and String.format uses it to insert the number into that form.
        viewHolder.txtDestinations.setText(String.format(context.getResources().getQuantityString(R.plurals.main_destination, resort.getDestinationCount()), resort.getDestinationCount()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_flag)
        ImageView imgFlag;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_destinations)
        TextView txtDestinations;
        @BindView(R.id.txt_slopes)
        TextView txtSlopes;
        @BindView(R.id.txt_cableways)
        TextView txtCableWays;
        @BindView(R.id.txt_altitude)
        TextView txtAltitude;

        /**
         * Set on every bind, so it always matches the region the row currently shows.
         */
        Region region;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
