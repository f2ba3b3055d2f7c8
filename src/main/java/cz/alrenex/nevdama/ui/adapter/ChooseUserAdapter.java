/*
 * Lists users by full name in white text and highlights the row whose position equals
 * selectedPosition. Both users and selectedPosition are public and are set from outside. Neither
 * assignment calls a notify method here, so a change shows only once RecyclerView rebinds the
 * rows. Each bound holder also keeps a reference to its user.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.User;

import java.util.List;

public class ChooseUserAdapter extends RecyclerView.Adapter {
    /**
     * Used to resolve the text colors in onBindViewHolder.
     */
    Context context;
    /**
     * Compared with the adapter position, not with a user, so after users is replaced the same
     * index marks whatever user now sits there. -1 selects no row.
     */
    public int selectedPosition = -1;
    /**
     * Null until it is assigned from outside.
     */
    public List<User> users;

    public ChooseUserAdapter(final Context context) {
        this.context = context;
        this.users = null;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder while users is
        // null.
        if (this.users == null) {
            return 0;
        }
        return this.users.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_user, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final ViewHolder viewHolder2 = (ViewHolder)viewHolder;
        final User user = this.users.get(n);
        final boolean b = n == this.selectedPosition;
        // Keeps the bound user on the holder, so the row can be traced back to its data.
        viewHolder2.user = user;
        viewHolder2.txtName.setText(String.format("%1$s %2$s ", user.getFirstName(), user.getLastName()));
        // The selected row gets bold white text and the ic_check icon. Any other row gets the
        // white_75_alpha color, normal text and the ic_check_alpha icon.
        if (b) {
            viewHolder2.txtName.setTextColor(ContextCompat.getColor(ChooseUserAdapter.this.context, R.color.white));
            viewHolder2.txtName.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolder2.imgSelected.setImageResource(R.drawable.ic_check);
            return;
        }
        viewHolder2.txtName.setTextColor(ContextCompat.getColor(ChooseUserAdapter.this.context, R.color.white_75_alpha));
        viewHolder2.txtName.setTypeface(Typeface.DEFAULT);
        viewHolder2.imgSelected.setImageResource(R.drawable.ic_check_alpha);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.img_selected)
        ImageView imgSelected;

        User user;
        @BindView(R.id.txt_name)
        TextView txtName;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
