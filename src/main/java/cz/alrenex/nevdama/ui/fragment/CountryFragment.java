/*
 * Shows one country's driving information in a fragment backed by CountryPresenter: speed limits,
 * highway fees, fuel prices, car rules and consulate contacts. The presenter hands a Country to
 * showCountry, which fills the bound views and hides each section whose data is null or empty.
 * getTitleText and openContacts read the same country back from the presenter, so both need it to
 * be loaded first. The view fields are assigned by CountryFragment_ViewBinding. Taps on phone
 * numbers and the email address go through IntentUtils, and the activity's contact bar button
 * opens ContactsFragment for the presenter's tour and this country.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.mvp.presenter.ContactsPresenter;
import cz.alrenex.nevdama.mvp.presenter.CountryPresenter;
import cz.alrenex.nevdama.mvp.view.ICountryView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.view.ParagraphView;
import cz.alrenex.nevdama.utils.IntentUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CountryPresenter.class)
public class CountryFragment extends BaseNucleusFragment<CountryPresenter> implements ICountryView {

    public static final String CLASS_NAME = CountryFragment.class.getName();

    @BindView(R.id.txt_limit_city)
    TextView txtLimitCity;
    @BindView(R.id.txt_limit_countriside)
    TextView txtLimitCountrySide;
    @BindView(R.id.txt_limit_highway)
    TextView txtLimitHighway;
    @BindView(R.id.layout_fees)
    LinearLayout layoutFees;
    @BindView(R.id.txt_price_petrol)
    TextView txtPetrol;
    @BindView(R.id.txt_price_oil)
    TextView txtOil;
    @BindView(R.id.layout_rules)
    LinearLayout layoutRules;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_phone_one)
    TextView txtPhone1;
    @BindView(R.id.txt_phone_two)
    TextView txtPhone2;
    @BindView(R.id.txt_phone_three)
    TextView txtPhone3;
    @BindView(R.id.txt_phone_four)
    TextView txtPhone4;
    @BindView(R.id.txt_phone_five)
    TextView txtPhone5;
    @BindView(R.id.txt_fax)
    TextView txtFax;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.view_fax_line)
    View viewLineFax;
    @BindView(R.id.view_phone_line)
    View viewLinePhone;
    @BindView(R.id.layout_phone_1)
    LinearLayout layoutPhone1;
    @BindView(R.id.layout_phone_2)
    LinearLayout layoutPhone2;
    @BindView(R.id.layout_phone_3)
    LinearLayout layoutPhone3;
    @BindView(R.id.layout_phone_4)
    LinearLayout layoutPhone4;
    @BindView(R.id.layout_phone_5)
    LinearLayout layoutPhone5;
    @BindView(R.id.layout_fax)
    LinearLayout layoutFax;
    @BindView(R.id.layout_email)
    LinearLayout layoutEmail;
    @BindView(R.id.txt_title_fees)
    TextView txtFeesTitle;
    @BindView(R.id.txt_title_rules)
    TextView txtRulesTitle;
    @BindView(R.id.txt_fees)
    TextView txtFees;
    @BindView(R.id.txt_rules)
    TextView txtRules;
    @BindView(R.id.layout_petrol)
    LinearLayout layoutPetrol;
    @BindView(R.id.layout_oil)
    LinearLayout layoutOil;
    @BindView(R.id.txt_title_prices)
    TextView txtPrices;
    @BindView(R.id.layout_highway_limit)
    FrameLayout layoutHighwayLimit;

    /**
     * Supplies the layout that the base fragment inflates and whose views the binding assigns to
     * the fields below.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_country;
    }

    /**
     * Returns the loaded country's name, or null while the presenter has no country yet.
     */
    @Override
    public String getTitleText() {
        if (getPresenter().country != null) {
            return getPresenter().country.getName();
        }
        return null;
    }

    @Override
    public boolean isContactBarVisible() {
        return false;
    }

    /**
     * Lets the base class set up the toolbar first, then applies this fragment's action bar
     * settings on top of that.
     */
    @Override
    public void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
        super.configureToolbar(actionBar, toolbar);
        applyActionBar(actionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // btn_contactbar is looked up through getActivity(), not in the inflated view. If no such view
        // exists, findViewById returns null and this line throws.
        getActivity().findViewById(R.id.btn_contactbar).setOnClickListener((v) -> openContacts(v));
        return view;
    }

    /**
     * Opens ContactsFragment in a new BaseFragmentActivity, with arguments built from the
     * presenter's tourId and the current country's id. It calls getPresenter().country.getId(), so
     * the country must already be loaded when the contact bar button is tapped.
     */
    private void openContacts(View view) {
        Intent intent = BaseFragmentActivity.createIntent(getActivity(), ContactsFragment.class.getName(), ContactsPresenter.createArguments(getPresenter().tourId, getPresenter().country.getId()));
        startActivity(intent);
    }

    /**
     * Changes the activity's toolbar_title view, not a view inside this fragment. Its right margin
     * is set to 72 dp, converted to pixels by UiUtils.dpToPx. requestLayout is then needed because
     * changing LayoutParams in place does not trigger a new layout pass.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        ((ViewGroup.MarginLayoutParams) toolbarTitle.getLayoutParams()).rightMargin = UiUtils.dpToPx(getContext(), 72);
        toolbarTitle.requestLayout();
    }

    /**
     * Fills every section from the given country in a fixed order: limits, fees, fuel prices,
     * rules, then consulate contacts. Sections without data are set to GONE, so the layout closes
     * up around them.
     */
    @Override
    public void showCountry(Country country) {
        setToolbarTitle(country.getName());
        txtLimitCity.setText(country.getCitySpeed());
        txtLimitCountrySide.setText(country.getCountrySideSpeed());
        txtLimitHighway.setText(country.getHighwaySpeed());
        // A highway speed of "0" means there is no limit. The number is replaced by the no-limit
        // string, and the gray circle background marks the difference.
        if (country.getHighwaySpeed().equals("0")) {
            txtLimitHighway.setText(getResources().getString(R.string.country_no_limit));
            layoutHighwayLimit.setBackgroundResource(R.drawable.gray_circle);
        }

        // Clears paragraphs left over from an earlier call, so showing a country again does not
        // duplicate them.
        layoutFees.removeAllViews();
        if(country.getHighwayPriceString() == null) {
            txtFeesTitle.setVisibility(View.GONE);
        } else {
            // The text is split at each "÷" character. For example, "A÷B" gives two entries, shown
            // as two ParagraphView rows in layoutFees. Plain "A" gives one entry, shown in the
            // single txtFees view instead.
            String[] noDotsArray = TextUtils.split(country.getHighwayPriceString(), "÷");
            if(noDotsArray == null) {
                txtFeesTitle.setVisibility(View.GONE);
            } else if (noDotsArray.length == 1) {
                txtFees.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, still reserves the empty layout's space below the single
                // text view.
                layoutFees.setVisibility(View.INVISIBLE);
                txtFees.setText(noDotsArray[0]);
            } else {
                layoutFees.setVisibility(View.VISIBLE);
                txtFees.setVisibility(View.GONE);
                layoutFees.removeAllViews();
                for (String noDotsParagraph : noDotsArray) {
                    layoutFees.addView(new ParagraphView(getContext(), noDotsParagraph));
                }
            }
        }

        // If both prices are null, the prices title and both rows are hidden. If only one is null,
        // just that row is hidden and the title stays.
        if(country.getPetrolPrice() == null && country.getOilPrice() == null) {
                txtPrices.setVisibility(View.GONE);
                layoutPetrol.setVisibility(View.GONE);
                layoutOil.setVisibility(View.GONE);
        } else if(country.getPetrolPrice() == null) {
            layoutPetrol.setVisibility(View.GONE);
        } else if(country.getOilPrice() == null) {
            layoutOil.setVisibility(View.GONE);
        }

        // Both texts are set whatever their visibility, so a hidden row may hold null text.
        txtPetrol.setText(country.getPetrolPrice());
        txtOil.setText(country.getOilPrice());

        layoutRules.removeAllViews();
        // Unlike the fees check, this one uses isEmpty, so an empty string also hides the rules
        // title. The splitting on "÷" below works the same way as for fees.
        if(TextUtils.isEmpty(country.getCarInfoString())) {
            txtRulesTitle.setVisibility(View.GONE);
        } else {
            String[] noDotsArray = TextUtils.split(country.getCarInfoString(), "÷");
            if(noDotsArray == null) {
                txtRulesTitle.setVisibility(View.GONE);
            } else if (noDotsArray.length == 1) {
                txtRules.setVisibility(View.VISIBLE);
                layoutRules.setVisibility(View.INVISIBLE);
                txtRules.setText(noDotsArray[0]);
            } else {
                layoutRules.setVisibility(View.VISIBLE);
                txtRules.setVisibility(View.GONE);
                layoutRules.removeAllViews();
                for (String noDotsParagraph : noDotsArray) {
                    layoutRules.addView(new ParagraphView(getContext(), noDotsParagraph));
                }
            }
        }

        // The same pattern applies to each consulate field: show the value if it is non-empty,
        // otherwise hide its row.
        if(!TextUtils.isEmpty(country.getConsulateAddress())) {
            txtAddress.setText(country.getConsulateAddress());
        } else {
            txtAddress.setVisibility(View.GONE);
        }

        // Each phone that is present gets a click handler and makes the shared phone separator
        // visible. So the separator shows if at least one of the five phones has a number.
        if(!TextUtils.isEmpty(country.getConsulatePhoneOne())) {
            txtPhone1.setText(country.getConsulatePhoneOne());
            // The lambda captures this country. The handler reads the number from it again when
            // tapped, not from the TextView.
            txtPhone1.setOnClickListener((v) -> dialPhoneOne(country, v));
            viewLinePhone.setVisibility(View.VISIBLE);
        } else {
            layoutPhone1.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(country.getConsulatePhoneTwo())) {
            txtPhone2.setText(country.getConsulatePhoneTwo());
            txtPhone2.setOnClickListener((v) -> dialPhoneTwo(country, v));
            viewLinePhone.setVisibility(View.VISIBLE);
        } else {
            layoutPhone2.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(country.getConsulatePhoneThree())) {
            txtPhone3.setText(country.getConsulatePhoneThree());
            txtPhone3.setOnClickListener((v) -> dialPhoneThree(country, v));
            viewLinePhone.setVisibility(View.VISIBLE);
        } else {
            layoutPhone3.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(country.getConsulatePhoneFour())) {
            txtPhone4.setText(country.getConsulatePhoneFour());
            txtPhone4.setOnClickListener((v) -> dialPhoneFour(country, v));
            viewLinePhone.setVisibility(View.VISIBLE);
        } else {
            layoutPhone4.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(country.getConsulatePhoneFive())) {
            txtPhone5.setText(country.getConsulatePhoneFive());
            txtPhone5.setOnClickListener((v) -> dialPhoneFive(country, v));
            viewLinePhone.setVisibility(View.VISIBLE);
        } else {
            layoutPhone5.setVisibility(View.GONE);
        }

        // Only the fax row drives viewLineFax. The fax number has no click handler, unlike the
        // phones and email.
        if(!TextUtils.isEmpty(country.getConsulateFax())) {
            txtFax.setText(country.getConsulateFax());
            viewLineFax.setVisibility(View.VISIBLE);
        } else {
            layoutFax.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(country.getConsulateEmail())) {
            txtEmail.setText(country.getConsulateEmail());
            // Opens an email to the consulate address through IntentUtils, with an empty subject
            // and body.
            txtEmail.setOnClickListener((v) -> sendEmail(country, v));
        } else {
            layoutEmail.setVisibility(View.GONE);
        }
    }

    /**
     * Shows IntentUtils' phone dialog for the first consulate number. The four methods below do
     * the same for numbers two to five. The clicked view is not used.
     */
    private void dialPhoneOne(Country country, View view) {
        IntentUtils.showPhoneDialog(getActivity(), country.getConsulatePhoneOne());
    }

    private void dialPhoneTwo(Country country, View view) {
        IntentUtils.showPhoneDialog(getActivity(), country.getConsulatePhoneTwo());
    }

    private void dialPhoneThree(Country country, View view) {
        IntentUtils.showPhoneDialog(getActivity(), country.getConsulatePhoneThree());
    }

    private void dialPhoneFour(Country country, View view) {
        IntentUtils.showPhoneDialog(getActivity(), country.getConsulatePhoneFour());
    }

    private void dialPhoneFive(Country country, View view) {
        IntentUtils.showPhoneDialog(getActivity(), country.getConsulatePhoneFive());
    }

    private void sendEmail(Country country, View view) {
        IntentUtils.sendEmail(getContext(), country.getConsulateEmail(), "", "");
    }
}
