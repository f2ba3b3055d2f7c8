/*
 * Lists ski resorts in a RecyclerView, one item_skiresort row each, from a list given at
 * construction; a null list yields no rows. onCreateViewHolder inflates a row whose holder binds
 * four views through ButterKnife. onBindViewHolder writes the open state, name, lift counts and
 * snow depth of the resort at that position. getItem lets callers map a position back to its
 * resort.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Skiresort;

import java.util.List;

public class ResortAdapter extends RecyclerView.Adapter<ResortAdapter.ViewHolder> {

    Context context;
    List<Skiresort> resorts;

    public ResortAdapter(Context context, List<Skiresort> resorts) {
        this.context = context;
        this.resorts = resorts;
    }

    @Override
    public final int getItemCount() {
        if (resorts == null) return 0;
        return resorts.size();
    }

    /**
     * Reads the same list the rows are drawn from, so a position taken from the view maps to the
     * resort shown there. A position outside the list throws.
     */
    public final Skiresort getItem(int position) {
        return resorts.get(position);
    }

    @Override
    public final ResortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skiresort, parent, false);
        return new ResortAdapter.ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ResortAdapter.ViewHolder holder, int position) {
        final ResortAdapter.ViewHolder viewHolder = holder;

        final Skiresort resort = resorts.get(position);
        viewHolder.resort = resort;
        // Both branches set an image, so a recycled row never keeps the previous resort's dot.
        if (resort.isOpen()) {
            viewHolder.imgResortState.setImageResource(R.drawable.dot_green);
        } else {
            viewHolder.imgResortState.setImageResource(R.drawable.dot_red);
        }
        viewHolder.txtName.setText(resort.getName());

        // For example, 4 open of 12 gives "4 " and "/ 12". Only the second part gets the
        // gray_text_60 color, over its whole length. TextUtils.concat keeps the span, so the row
        // reads "4 / 12" with the total dimmed.
        SpannableString s1 = new SpannableString(String.format("%d ", resort.getLiftOpen()));
        SpannableString s2 = new SpannableString(String.format("/ %d", resort.getLiftTotal()));
        s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_text_60)), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.txtSkilift.setText(TextUtils.concat(s1, s2));
        // For example, a top snow of 80 shows "80" followed by a space and the unit_cm string.
        viewHolder.txtSnowDepth.setText(String.format("%d %s", resort.getTopSnow(), context.getString(R.string.unit_cm)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_resort_state)
        ImageView imgResortState;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_skilift)
        TextView txtSkilift;
        @BindView(R.id.txt_snow_depth)
        TextView txtSnowDepth;

        Skiresort resort;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
