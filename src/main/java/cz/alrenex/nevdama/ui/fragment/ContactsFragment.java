/*
 * Contacts screen for a tour. showContact fills in the country's emergency numbers, the hotel's
 * name and address, one row per delegate and the hotel's contact people. The click handlers turn
 * these entries into phone dialogs, an email or the hotel detail screen, and each tap is logged
 * through App.trackButtonClick first. The emergency handlers read their number from the
 * presenter's country again, not from the text views.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.domain.model.Delegate;
import cz.alrenex.nevdama.domain.model.Person;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.presenter.ContactsPresenter;
import cz.alrenex.nevdama.mvp.presenter.HotelPresenter;
import cz.alrenex.nevdama.mvp.view.IContactsView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.view.DelegateView;
import cz.alrenex.nevdama.utils.ArrayUtils;
import cz.alrenex.nevdama.utils.IntentUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ContactsPresenter.class)
public class ContactsFragment extends BaseNucleusFragment<ContactsPresenter> implements IContactsView {
    public static final String TAG = "cz.alrenex.nevdama.ui.fragment.ContactsFragment";

    @BindView(R.id.txt_police_number)
    TextView txtPolice;
    @BindView(R.id.txt_ambulance_number)
    TextView txtAmbulance;
    @BindView(R.id.txt_firemans_number)
    TextView txtFireDepartment;
    @BindView(R.id.txt_hotel_name)
    TextView txtHotelName;
    @BindView(R.id.layout_hotel)
    View layoutHotel;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_contacts_phone_1)
    TextView txtPhone1;
    @BindView(R.id.txt_contacts_phone_2)
    TextView txtPhone2;
    @BindView(R.id.txt_contacts_email)
    TextView txtEmail;
    @BindView(R.id.layout_email)
    View layoutEmail;
    @BindView(R.id.layout_phones)
    View layoutPhones;
    @BindView(R.id.layout_phones_grouped)
    LinearLayout layoutPhonesGrouped;
    @BindView(R.id.layout_delegates)
    LinearLayout layoutDelegates;

    @Override
    public String getTitleText() {
        return getString(R.string.contacts_title);
    }

    @Override
    public void configureToolbar(ActionBar supportActionBar, Toolbar toolbar) {
        super.configureToolbar(supportActionBar, toolbar);

        applyActionBar(supportActionBar);
    }

    @Override
    public void showContact(Tour tour, Country country) {
        // With no country, the three emergency number views keep whatever text they already had.
        if (country != null) {
            txtPolice.setText(country.getPolice());
            txtAmbulance.setText(country.getAmbulance());
            txtFireDepartment.setText(country.getFireDepartment());
        }

        // Both dynamic containers are emptied before they are refilled, so a second call replaces
        // their rows instead of adding to them.
        layoutPhonesGrouped.removeAllViews();

        txtHotelName.setText(tour.getHotelName());
        txtAddress.setText(tour.getHotel().getAddress());

        List<Person> persons = tour.getHotel().getPersons();

        layoutDelegates.removeAllViews();

        // Delegates are added only when ArrayUtils.isEmpty reports a non-empty list; otherwise the
        // container stays cleared.
        if (!ArrayUtils.isEmpty(tour.getDelegates())) {
            for (Delegate delegate : tour.getDelegates()) {
                layoutDelegates.addView(new DelegateView(getContext(), delegate));
            }
        }


        // With no hotel contact people, the phone and email blocks are hidden and the grouped list
        // stays empty, since it was cleared above.
        if (persons == null || persons.isEmpty()) {
            layoutPhones.setVisibility(View.GONE);
            layoutEmail.setVisibility(View.GONE);

        } else {

            // The first person supplies the headline phone and email. The same person is placed
            // again at the head of the grouped list below.
            final Person person = persons.get(0);

            if (!TextUtils.isEmpty(person.getFirstPhone())) {
                txtPhone1.setText(person.getFirstPhone());
                // The listener captures this person, so a tap dials the phone of the person shown
                // when the listener was set.
                txtPhone1.setOnClickListener(view -> {
                    callPhone(person, view);
                });
                txtPhone1.setVisibility(View.VISIBLE);
                layoutPhones.setVisibility(View.VISIBLE);
            } else {
                txtPhone1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(person.getEmail())) {
                txtEmail.setText(person.getEmail());
                txtEmail.setOnClickListener(view -> {
                    sendEmail(person, view);
                });
                layoutEmail.setVisibility(View.VISIBLE);
            } else {
                layoutEmail.setVisibility(View.GONE);
            }

            // Whenever there are contact people, the second phone view is hidden.
            txtPhone2.setVisibility(View.GONE);

            // This is checked again after the email block, so an empty first phone hides the phone
            // block even if an earlier call had made it visible.
            if (TextUtils.isEmpty(person.getFirstPhone())) {
                layoutPhones.setVisibility(View.GONE);
            }

            // Example: with persons [A, B, C], A goes into the grouped container with the flag
            // true, then B and C follow with false, and then the instruction's people are
            // appended, all into the same container in that order.
            List<Person> groupPerson = new ArrayList<Person>();
            groupPerson.add(tour.getHotel().getPersons().get(0));

            List<Person> direkots = new ArrayList<Person>();
            direkots.addAll(tour.getHotel().getPersons());
            // Index 0 is removed from the copy only, which leaves the hotel's own list untouched.
            // It is safe because this branch runs only when the list is non-empty.
            direkots.remove(0);

            UiUtils.populateContacts(groupPerson, true, getContext(), layoutPhonesGrouped);
            UiUtils.populateContacts(direkots, false, getContext(), layoutPhonesGrouped);
            UiUtils.populateContacts(tour.getHotel().getInstruction().getPersons(), false, getContext(), layoutPhonesGrouped);
        }
    }

    private void callPhone(Person person, View view) {
        App.trackButtonClick("HOTEL_PHONE_BUTTON");

        // The person's first phone number is offered in a phone dialog hosted by the activity.
        IntentUtils.showPhoneDialog(getActivity(), person.getFirstPhone());
    }

    private void sendEmail(Person person, View view) {
        App.trackButtonClick("HOTEL_EMAIL_BUTTON");

        // Opens an email to the person's address, with the two trailing arguments passed as empty
        // strings.
        IntentUtils.sendEmail(getContext(), person.getEmail(), "", "");
    }


    @OnClick(R.id.layout_hotel)
    public void onHotelClick() {
        App.trackButtonClick("HOTEL_DETAIL_BUTTON");

        // The hotel screen is started for the presenter's tourId, and delegate.goBack is then
        // called to leave this screen.
        String tourId = getPresenter().tourId;
        startActivity(BaseFragmentActivity.createIntent(getContext(), HotelFragment.class.getName(), HotelPresenter.createArguments(tourId)));
        delegate.goBack();
    }

    @OnClick(R.id.layout_police)
    public void onPoliceClick() {
        App.trackButtonClick("CONTACT_POLICE_BUTTON");

        // The number is read from the presenter's country, not from txtPolice. The ambulance and
        // fire handlers below do the same.
        IntentUtils.showPhoneDialog(getActivity(), getPresenter().country.getPolice());
    }

    @OnClick(R.id.layout_ambulance)
    public void onAmbulanceClick() {
        App.trackButtonClick("CONTACT_AMBULANCE_BUTTON");

        IntentUtils.showPhoneDialog(getActivity(), getPresenter().country.getAmbulance());
    }

    @OnClick(R.id.layout_firemans)
    public void onFiremansClick() {
        App.trackButtonClick("CONTACT_FIREFIGHTERS_BUTTON");

        IntentUtils.showPhoneDialog(getActivity(), getPresenter().country.getFireDepartment());
    }

    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contacts;
    }

}
