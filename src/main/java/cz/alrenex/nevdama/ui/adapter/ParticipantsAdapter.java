/*
 * Shows the participants of a tour, one row per user, with name, transport, insurance status and
 * an app icon, and lets the current user's row open ChangeUserFragment. setData replaces all state
 * and refreshes the list. onBindViewHolder passes each user, the tour id and whether that user is
 * the current one to the holder's bindUser, which sets every row view. The not-you link starts the
 * new screen through the adapter's context, passing the tour id and the current user id.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.ChangeUserFragment;

import java.util.Date;
import java.util.List;

public class ParticipantsAdapter extends RecyclerView.Adapter {
    /**
     * Used to start the change-user screen and to load the not-insured strings.
     */
    Context context;
    /**
     * Compared with each user's id to find the current user's row. Null until setData is called.
     */
    public String currentUserId;
    public Date tourStart;
    public String insurancePhone;
    /**
     * Passed through bindUser to the not-you click, which sends it to
     * TourPresenter.newArgumentsForUser together with currentUserId.
     */
    public String tourId;
    /**
     * Null until setData is called, and while it is null getItemCount reports zero rows.
     */
    public List<User> users;

    public ParticipantsAdapter(final Context context) {
        this.context = context;
        this.users = null;
        this.insurancePhone = null;
        this.tourStart = null;
        this.tourId = null;
        this.currentUserId = null;
    }

    /**
     * Replaces all five values at once and calls notifyDataSetChanged, so every row is rebound
     * with the new current user and tour id.
     */
    public final void setData(final List<User> users, final String insurancePhone, final Date tourStart, final String currentUserId, final String tourId) {
        this.users = users;
        this.insurancePhone = insurancePhone;
        this.tourStart = tourStart;
        this.currentUserId = currentUserId;
        this.tourId = tourId;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        if (this.users == null) {
            return 0;
        }
        return this.users.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_participant, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final ViewHolder viewHolder2 = (ViewHolder)viewHolder;
        final User user = this.users.get(n);
        // Calls equals on the user's id, so each user in the list needs a non-null id. A null
        // currentUserId simply marks no row as current.
        viewHolder2.bindUser(user, this.tourId, user.getId().equals(this.currentUserId));
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.btn_insurance)
        TextView btnInsurance;
        @BindView(R.id.img_app)
        ImageView imgApp;
        @BindView(R.id.img_insurance)
        ImageView imgInsurance;
        @BindView(R.id.img_transport)
        ImageView imgTransport;
        @BindView(R.id.img_transport_back)
        ImageView imgTransportBack;
        /**
         * The user most recently bound to this holder.
         */
        User user;
        @BindView(R.id.txt_insurance)
        TextView txtInsurance;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_not_you)
        TextView txtNotYou;
        @BindView(R.id.txt_transport)
        TextView txtTransport;
        @BindView(R.id.txt_transport_back)
        TextView txtTransportBack;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Opens a BaseFragmentActivity that hosts ChangeUserFragment. Its arguments come from the
         * tour id and the adapter's currentUserId, which is read when the link is clicked.
         */
        private void openChangeUser(final String s, final View view) {
            ParticipantsAdapter.this.context.startActivity(BaseFragmentActivity.createIntent(ParticipantsAdapter.this.context, ChangeUserFragment.class.getName(), TourPresenter.newArgumentsForUser(s, ParticipantsAdapter.this.currentUserId)));
        }

        /**
         * b marks the current user's row and s is the tour id. Each call sets the name, transport,
         * app and insurance views, so a recycled row does not keep those values from its previous
         * user.
         */
        public final void bindUser(final User user, final String s, final boolean b) {
            this.user = user;
            // The insurance button is hidden for every row.
            this.btnInsurance.setVisibility(View.GONE);
            // Only the current user's row gets bold text and the not-you link. Other rows hide the
            // link, so any listener left on it from an earlier bind cannot be clicked.
            if (b) {
                this.txtName.setTypeface(Typeface.DEFAULT_BOLD);
                this.txtNotYou.setVisibility(View.VISIBLE);
                // The click uses s, the tour id passed in for this bind.
                this.txtNotYou.setOnClickListener(view -> openChangeUser(s, view));
            }
            else {
                this.txtName.setTypeface(Typeface.DEFAULT);
                this.txtNotYou.setVisibility(View.GONE);
            }
            // The transport code picks the labels. Codes 0 (car), 3 (bus) and 4 (plane) show one
            // label with no icons. Codes 1 and 2 show a label, a back label and both icons. A code
            // outside 0 to 4 matches no case and leaves these four views as they were.
            switch (user.getTransportCode()) {
                case 0: {
                    this.txtTransport.setText(R.string.participants_transport_car);
                    this.txtTransport.setVisibility(View.VISIBLE);
                    this.txtTransportBack.setVisibility(View.GONE);
                    this.imgTransport.setVisibility(View.GONE);
                    this.imgTransportBack.setVisibility(View.GONE);
                    break;
                }
                // Code 1 puts bus on the first label and car on the back label.
                case 1: {
                    this.txtTransport.setText(R.string.participants_transport_bus);
                    this.txtTransportBack.setText(R.string.participants_transport_car);
                    this.txtTransport.setVisibility(View.VISIBLE);
                    this.txtTransportBack.setVisibility(View.VISIBLE);
                    this.imgTransport.setVisibility(View.VISIBLE);
                    this.imgTransportBack.setVisibility(View.VISIBLE);
                    break;
                }
                // Code 2 is the reverse of code 1: car on the first label, bus on the back label.
                case 2: {
                    this.txtTransport.setText(R.string.participants_transport_car);
                    this.txtTransportBack.setText(R.string.participants_transport_bus);
                    this.txtTransport.setVisibility(View.VISIBLE);
                    this.txtTransportBack.setVisibility(View.VISIBLE);
                    this.imgTransport.setVisibility(View.VISIBLE);
                    this.imgTransportBack.setVisibility(View.VISIBLE);
                    break;
                }
                case 3: {
                    this.txtTransport.setText(R.string.participants_transport_bus);
                    this.txtTransport.setVisibility(View.VISIBLE);
                    this.txtTransportBack.setVisibility(View.GONE);
                    this.imgTransport.setVisibility(View.GONE);
                    this.imgTransportBack.setVisibility(View.GONE);
                    break;
                }
                case 4: {
                    this.txtTransport.setText(R.string.participants_transport_plane);
                    this.txtTransport.setVisibility(View.VISIBLE);
                    this.txtTransportBack.setVisibility(View.GONE);
                    this.imgTransport.setVisibility(View.GONE);
                    this.imgTransportBack.setVisibility(View.GONE);
                    break;
                }
            }
            // The app icon shows only for other users who have the app; the current user's row
            // never shows it.
            if (user.isHasApp() && !b) {
                this.imgApp.setVisibility(View.VISIBLE);
            }
            else {
                this.imgApp.setVisibility(View.GONE);
            }
            // Prints the first name, a space, the last name and a trailing space, e.g. first "A"
            // and last "B" give "A B ".
            this.txtName.setText(String.format("%1$s %2$s ", user.getFirstName(), user.getLastName()));
            // Any non-null insurance type counts as insured and shows the blue check. A null type
            // gives the not-insured text and the x icon.
            if (user.getInsuranceType() != null) {
                // Only the exact string "M" picks the male wording; any other value, including a
                // lowercase "m", gets the female one. equals is called on getSex, so it must not
                // return null.
                if (user.getSex().equals("M")) {
                    this.txtInsurance.setText(R.string.detail_arrival_insured_male);
                }
                else {
                    this.txtInsurance.setText(R.string.detail_arrival_insured_female);
                }
                this.imgInsurance.setImageResource(R.drawable.ic_check_blue);
                return;
            }
            // Uses the same sex rule as the insured branch, with the strings loaded through the
            // adapter context.
            if (user.getSex().equals("M")) {
                this.txtInsurance.setText(ParticipantsAdapter.this.context.getString(R.string.detail_arrival_not_insured_male));
            }
            else {
                this.txtInsurance.setText(ParticipantsAdapter.this.context.getString(R.string.detail_arrival_not_insured_female));
            }
            this.imgInsurance.setImageResource(R.drawable.ic_x);
        }
    }
}
