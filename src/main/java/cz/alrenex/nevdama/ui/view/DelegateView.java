/*
 * Builds a card for one Delegate: the two-argument constructor inflates view_delegate, binds its
 * child views with ButterKnife, fills in name, resort, phone, email and avatar, and wires the
 * click handlers. Phone and email taps first record a tracked click and then hand off to
 * IntentUtils. A tap on the opening-hours header flips the expanded flag and swaps the visibility
 * of the hours block and its two arrow icons. Up to two OpeningHours entries are rendered, each as
 * an OpeningHoursView appended to its own container.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Delegate;
import cz.alrenex.nevdama.domain.model.OpeningHours;
import cz.alrenex.nevdama.utils.ArrayUtils;
import cz.alrenex.nevdama.utils.IntentUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DelegateView extends RelativeLayout {

    public static final String TAG = DelegateView.class.getName();
    @BindView(R.id.txt_opening_hours_title)
    TextView txtOpeningHours;
    @BindView(R.id.txt_opening_hours_second_title)
    TextView txtOpeningHoursSecond;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.txt_resort)
    TextView txtResort;
    @BindView(R.id.layout_opening_hours)
    LinearLayout layoutOpeningHours;
    @BindView(R.id.layout_opening_hours_wrapper)
    LinearLayout layoutOpeningHoursWrapper;
    @BindView(R.id.layout_email)
    LinearLayout layoutEmail;
    @BindView(R.id.layout_opening_hours_second)
    LinearLayout layoutOpeningHoursSecond;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.layout_opening_hours_top)
    RelativeLayout layoutOpeningHoursTop;
    @BindView(R.id.btn_detail_close)
    ImageView imgCloseInfo;
    @BindView(R.id.btn_detail_open)
    ImageView imgOpenInfo;
    /**
     * Starts false, so the first tap on the header expands the hours block; toggleOpeningHours is
     * the only writer.
     */
    boolean expanded = false;

    /**
     * Inflates and binds nothing, so every bound field stays null when the view is built this way.
     */
    public DelegateView(Context context) {
        super(context);
    }

    public DelegateView(Context context, final Delegate delegate) {
        super(context);
        inflate(context, R.layout.view_delegate, this);
        // Must follow inflate(), because binding looks up the children that inflate() has just
        // added to this view.
        ButterKnife.bind(this);

        // Name and surname are joined by one space; String.format prints a null part as the text
        // "null".
        txtName.setText(String.format("%s %s", delegate.getName(), delegate.getSurname()));
        txtResort.setText(delegate.getResort());
        txtPhone.setText(delegate.getPhone());

        // A null or empty email hides the whole email row; otherwise the address is shown in
        // txtEmail.
        if(TextUtils.isEmpty(delegate.getEmail())){
            layoutEmail.setVisibility(GONE);
        } else {
            txtEmail.setText(delegate.getEmail());
        }

        txtPhone.setOnClickListener(view -> onPhoneClicked(delegate, view));

        txtEmail.setOnClickListener(view -> onEmailClicked(delegate, view));

        // Without an image no request is made and the avatar keeps its layout default; no
        // completion callback is passed to Picasso.
        if (delegate.getImage() != null) {
            Picasso.with(getContext())
                    .load(UiUtils.buildAvatarUrl(delegate.getImage(), context))
                    .into(imgAvatar, null);
        }

        layoutOpeningHoursTop.setOnClickListener(this::toggleOpeningHours);

         /*
        OPENING HOURS
        */
        if (!ArrayUtils.isEmpty(delegate.getWorkingHours())) {
            // Index 0 fills the first container and index 1 fills the second; null entries are
            // skipped, and entries past index 1 are not shown, so a list of three entries gives
            // two blocks.
            if (delegate.getWorkingHours().get(0) != null) {
                addOpeningHours(delegate.getWorkingHours().get(0), layoutOpeningHours, context);
            }

            // The size() > 1 check keeps get(1) from throwing IndexOutOfBoundsException on a
            // one-entry list.
            if (delegate.getWorkingHours().size() > 1 && delegate.getWorkingHours().get(1) != null) {
                addOpeningHours(delegate.getWorkingHours().get(1), layoutOpeningHoursSecond, context);
            }
        }
    }

    private void onPhoneClicked(Delegate delegate, View view) {
        App.trackButtonClick("DELEGATE_PHONE_BUTTON");
        // The cast requires this view's context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        IntentUtils.showPhoneDialog((FragmentActivity) getContext(), delegate.getPhone());
    }

    private static void onEmailClicked(Delegate delegate, View view) {
        App.trackButtonClick("DELEGATE_EMAIL_BUTTON");
        // Uses the clicked view's context, so unlike the phone handler this one needs no
        // FragmentActivity; subject and body are passed as empty strings.
        IntentUtils.sendEmail(view.getContext(), delegate.getEmail(), "", "");
    }

    /**
     * Hides one arrow and shows the other together with the wrapper, then inverts expanded, so
     * repeated taps alternate between open and closed.
     */
    private void toggleOpeningHours(View view) {
        if (!expanded) {
            imgOpenInfo.setVisibility(GONE);
            imgCloseInfo.setVisibility(VISIBLE);
            layoutOpeningHoursWrapper.setVisibility(VISIBLE);
        } else {
            imgOpenInfo.setVisibility(VISIBLE);
            imgCloseInfo.setVisibility(GONE);
            layoutOpeningHoursWrapper.setVisibility(GONE);
        }
        expanded = !expanded;
    }

    /**
     * Makes the container visible before appending a new OpeningHoursView built from the entry's
     * hours string; each call adds one more child.
     */
    private static void addOpeningHours(OpeningHours openingHours, LinearLayout container, Context context) {
        container.setVisibility(View.VISIBLE);
        container.addView(new OpeningHoursView(context, openingHours.getWorkingHours()));
    }
}
