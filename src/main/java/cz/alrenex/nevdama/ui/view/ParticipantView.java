/*
 * Builds one participant row from a User. It inflates the participant layout into itself, binds
 * the child views, and sets the name, transport, insurance and app-icon state once, in the
 * constructor. Only the current user's row gets a bold name and a visible "not you" link. A click
 * on that link starts a BaseFragmentActivity that hosts ChooseUserFragment, with arguments built
 * from the stored tour and user ids. No method here updates the row after it is built, so changed
 * User data needs a new view.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.ChooseUserFragment;

public class ParticipantView extends RelativeLayout {

    public static final String participantViewClassName = "cz.alrenex.nevdama.ui.view.ParticipantView";

    @BindView(R.id.txt_name)
    TextView txtName;

    @BindView(R.id.txt_transport)
    TextView txtTransport;

    @BindView(R.id.txt_transport_back)
    TextView txtTransportBack;

    @BindView(R.id.img_transport)
    ImageView imgTransport;

    @BindView(R.id.img_transport_back)
    ImageView imgTransportBack;

    @BindView(R.id.txt_insurance)
    TextView txtInsurance;

    @BindView(R.id.txt_not_you)
    TextView txtNotYou;

    @BindView(R.id.img_insurance)
    ImageView imgInsurance;

    @BindView(R.id.img_app)
    ImageView imgApp;

    /**
     * Tour id passed to the constructor and read again in logout() to build the ChooseUserFragment
     * arguments.
     */
    String tourId;

    /**
     * Set only for the current user's row; on other rows it stays null, and the "not you" link is
     * hidden there, so logout() is only reached from a row where this is set.
     */
    String userId;

    /**
     * Leaves every bound field null, because nothing is inflated or bound here.
     */
    public ParticipantView(Context context) {
        super(context);
    }

    public ParticipantView(Context context, User user, boolean myUser, String tourId) {
        super(context);
        inflate(context, R.layout.view_participant_view, this);
        // Binding has to follow the inflate call, because the views it looks up by id exist only
        // once the layout has been added to this view.
        ButterKnife.bind(this);
        this.tourId = tourId;
        txtName.setText(String.format("%1$s %2$s ", user.getFirstName(), user.getLastName()));
        // myUser picks the row style: true gives a bold name and shows the "not you" link, and
        // false hides the link.
        if (myUser) {
            userId = user.getId();
            txtName.setTypeface(Typeface.DEFAULT_BOLD);
            txtNotYou.setVisibility(VISIBLE);
        } else {
            txtInsurance.setTypeface(Typeface.DEFAULT);
            txtNotYou.setVisibility(GONE);
        }
        // The app icon appears only when the participant has the app and the row is not the
        // current user's own.
        if (user.isHasApp() && !myUser) {
            imgApp.setVisibility(VISIBLE);
        } else {
            imgApp.setVisibility(GONE);
        }
        // Codes 0, 3 and 4 show a single transport string and hide the return text and both
        // images. Code 1 shows bus then car, and code 2 shows car then bus, each with both images
        // visible. Any other code leaves these views as the layout defines them.
        switch (user.getTransportCode()) {
            case 0:
                txtTransport.setText(R.string.participants_transport_car);
                txtTransport.setVisibility(VISIBLE);
                txtTransportBack.setVisibility(GONE);
                imgTransport.setVisibility(GONE);
                imgTransportBack.setVisibility(GONE);
                break;
            case 1:
                txtTransport.setText(R.string.participants_transport_bus);
                txtTransportBack.setText(R.string.participants_transport_car);
                txtTransport.setVisibility(VISIBLE);
                txtTransportBack.setVisibility(VISIBLE);
                imgTransport.setVisibility(VISIBLE);
                imgTransportBack.setVisibility(VISIBLE);
                break;
            case 2:
                txtTransport.setText(R.string.participants_transport_car);
                txtTransportBack.setText(R.string.participants_transport_bus);
                txtTransport.setVisibility(VISIBLE);
                txtTransportBack.setVisibility(VISIBLE);
                imgTransport.setVisibility(VISIBLE);
                imgTransportBack.setVisibility(VISIBLE);
                break;
            case 3:
                txtTransport.setText(R.string.participants_transport_bus);
                txtTransport.setVisibility(VISIBLE);
                txtTransportBack.setVisibility(GONE);
                imgTransport.setVisibility(GONE);
                imgTransportBack.setVisibility(GONE);
                break;
            case 4:
                txtTransport.setText(R.string.participants_transport_plane);
                txtTransport.setVisibility(VISIBLE);
                txtTransportBack.setVisibility(GONE);
                imgTransport.setVisibility(GONE);
                imgTransportBack.setVisibility(GONE);
                break;

        }
        // A non-null insurance type picks the insured wording and the check icon, and null picks
        // the not-insured wording and the x icon.
        if (user.getInsuranceType() != null) {
            // getSex() must not be null here. Only the exact string "M" selects the male wording,
            // and any other value selects the female wording.
            if (user.getSex().equals("M")) {
                txtInsurance.setText(R.string.detail_arrival_insured_male);
            } else {
                txtInsurance.setText(R.string.detail_arrival_insured_female);
            }
            imgInsurance.setImageResource(R.drawable.ic_check_blue);
        } else {
            if (user.getSex().equals("M")) {
                txtInsurance.setText(getContext().getString(R.string.detail_arrival_not_insured_male));
            } else {
                txtInsurance.setText(getContext().getString(R.string.detail_arrival_not_insured_female));
            }
            imgInsurance.setImageResource(R.drawable.ic_x);
        }

    }

    /**
     * Runs on clicks of the "not you" text and opens the user chooser for this tour, passing the
     * stored tourId and userId.
     */
    @OnClick(R.id.txt_not_you)
    public void logout() {

        Intent intent = BaseFragmentActivity.createIntent(
                getContext(),
                ChooseUserFragment.class.getName(),
                TourPresenter.newArgumentsForUser(tourId, userId));
        getContext().startActivity(intent);
    }
}
