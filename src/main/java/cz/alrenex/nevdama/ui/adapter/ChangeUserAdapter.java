/*
 * Shows users as full-name rows with a check icon and marks the one at selectedPosition as chosen.
 * The base adapter holds the item list and hands each item to bind. Bind asks getSelectedUser for
 * the chosen user and compares with equals, so the highlight depends on both the index and User
 * equality. The list must hold User objects, because both methods cast to User.
 */
package cz.alrenex.nevdama.ui.adapter;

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
import cz.alrenex.nevdama.ui.adapter.base.BaseRecyclerviewItemAdapter;

import java.util.List;

public class ChangeUserAdapter extends BaseRecyclerviewItemAdapter {

    /**
     * Index of the chosen user in items. The start value -1, or any other negative value, means
     * that no user is chosen.
     */
    public int selectedPosition = -1;

    public ChangeUserAdapter(final List e) {
        super(e);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_user, viewGroup, false));
    }

    @Override
    public final void bind(final RecyclerView.ViewHolder viewHolder, final Object o) {
        final ViewHolder viewHolder2 = (ViewHolder)viewHolder;
        final User user = (User)o;
        // With no selection the selected user is null, and equals with null is false, so every row
        // gets the plain style.
        final boolean equals = user.equals(this.getSelectedUser());
        // Prints the first name, a space, the last name and a trailing space, e.g. first "A" and
        // last "B" give "A B ".
        viewHolder2.txtName.setText(String.format("%1$s %2$s ", user.getFirstName(), user.getLastName()));
        // Both branches set the color, the typeface and the icon, so a recycled row never keeps
        // the previous row's look.
        if (equals) {
            viewHolder2.txtName.setTextColor(ContextCompat.getColor(viewHolder2.txtName.getContext(), R.color.black));
            viewHolder2.txtName.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolder2.imgSelected.setImageResource(R.drawable.ic_check_blue);
            return;
        }
        viewHolder2.txtName.setTextColor(ContextCompat.getColor(viewHolder2.txtName.getContext(), R.color.black_75_alpha));
        viewHolder2.txtName.setTypeface(Typeface.DEFAULT);
        viewHolder2.imgSelected.setImageResource(R.drawable.ic_check_alpha);
    }

    /**
     * Returns null for any negative index and reads the base list directly otherwise.
     */
    public final User getSelectedUser() {
        if (this.selectedPosition < 0) {
            return null;
        }
        // A non-negative selectedPosition must be a valid index into items.
        return (User)this.items.get(this.selectedPosition);
    }

    /**
     * Binds the name text and the check icon on creation, so bind can use both fields straight
     * away.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.img_selected)
        ImageView imgSelected;
        @BindView(R.id.txt_name)
        TextView txtName;
        
        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
