/*
 * Shows destinations as rows with a name, the total slope length, a count of lifts and the top
 * altitude. The base adapter owns the item list and passes each item to bind, which must receive
 * Destination objects. The length and altitude texts come from the distance_unit format string,
 * filled with a number and a unit string from resources.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.ui.adapter.base.BaseRecyclerviewItemAdapter;

import java.util.List;

public class DestinationAdapter extends BaseRecyclerviewItemAdapter
{
    public DestinationAdapter(final List e) {
        super(e);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_destination, viewGroup, false));
    }

    @Override
    public final void bind(final RecyclerView.ViewHolder o, final Object o2) {
        ViewHolder viewHolder = (ViewHolder)o;
        Destination destination = (Destination)o2;
        Resources resources;
        // A null or empty name falls back to the destination_empty_name string, so an unnamed
        // destination still gets a title.
        if(destination.getName() != null && !destination.getName().isEmpty())
            viewHolder.txtName.setText(destination.getName());
        else {
            resources = viewHolder.txtName.getContext().getResources();
            viewHolder.txtName.setText(resources.getString(R.string.destination_empty_name));
        }
        // The slope total is cast to int before formatting, so a fractional value such as 12.7
        // shows as 12, followed by the km unit.
        viewHolder.txtSlopes.setText(String.format(viewHolder.txtSlopes.getContext().getString(R.string.distance_unit), Integer.valueOf((int) destination.getSlopeLengthTotal()), viewHolder.txtSlopes.getContext().getString(R.string.unit_km)));
        // The three totals are added before the empty string is appended, so numeric counts are
        // summed first, e.g. 3, 5 and 1 show as 9, not 351.
        viewHolder.txtCableWays.setText(destination.getChairliftTotal() + destination.getLiftTotal() + destination.getGondolaliftTotal() + "");
        // The top altitude goes through the same format as the slope length, with the m unit.
        viewHolder.txtAltitude.setText(String.format(viewHolder.txtAltitude.getContext().getString(R.string.distance_unit), Integer.valueOf(destination.getTop()), viewHolder.txtAltitude.getContext().getString(R.string.unit_m)));
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txt_altitude)
        TextView txtAltitude;
        @BindView(R.id.txt_cableways)
        TextView txtCableWays;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_slopes)
        TextView txtSlopes;
        
        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
