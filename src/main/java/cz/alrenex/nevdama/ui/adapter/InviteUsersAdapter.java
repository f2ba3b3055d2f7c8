/*
 * Lists users, each with a check box that records whether that user is invited. The base adapter
 * passes each item to bind, which casts it to User and hands it to the holder. Toggling a box
 * writes straight into that User object, so the list itself holds the invite choices.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.ui.adapter.base.BaseRecyclerviewItemAdapter;

import java.util.List;

public class InviteUsersAdapter extends BaseRecyclerviewItemAdapter {

    public InviteUsersAdapter(final List e) {
        super(e);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_invite_user, viewGroup, false));
    }

    @Override
    public final void bind(final RecyclerView.ViewHolder o, final Object o2) {
        ((ViewHolder)o).bindUser((User)o2);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.view_line)
        View line;
        @BindView(R.id.checkBox)
        CheckBox txtCheck;
        @BindView(R.id.txt_invited)
        TextView txtInvited;
        @BindView(R.id.txt_name)
        TextView txtName;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public final void bindUser(final User user) {
            this.txtName.setText(String.format("%1$s %2$s ", user.getFirstName(), user.getLastName()));
            // The new listener is set before setChecked, so when a recycled row's box changes
            // state it updates this user and not the row's previous one.
            this.txtCheck.setOnCheckedChangeListener((compoundButton, b) -> user.setInvited(b));
            this.txtCheck.setChecked(user.isInvited());
            // The invited label shows the state at bind time; the listener does not change it.
            if (user.isInvited()) {
                this.txtInvited.setVisibility(View.VISIBLE);
                return;
            }
            this.txtInvited.setVisibility(View.GONE);
        }
    }
}
