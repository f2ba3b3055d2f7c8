/*
 * Shows one tour's destination, country and flag, and lets the user rate it, as the view of
 * DetailAfterPresenter. The presenter reads the rating and comment through getRating and
 * getComment and subscribes to send-button clicks through backClicks. showRate fills in and locks
 * the form once a rate exists. The toolbar navigation icon opens the main screen in a new
 * activity, and the buy-similar button opens a fixed web page.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.Rate;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.mvp.presenter.DetailAfterPresenter;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter;
import cz.alrenex.nevdama.mvp.view.IDetailAfterView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.utils.FlagUtils;
import cz.alrenex.nevdama.utils.IntentUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import nucleus.factory.RequiresPresenter;

import rx.Observable;

@RequiresPresenter(DetailAfterPresenter.class)
public class DetailAfterFragment
        extends BaseNucleusFragment<DetailAfterPresenter>
        implements IDetailAfterView {

    @BindView(R.id.txt_destination_name) TextView txtDestination;
    @BindView(R.id.rating_detail) RatingBar ratingBar;
    @BindView(R.id.btn_send) Button btnSend;
    @BindView(R.id.edit_survey) EditText editSurvey;

    @BindView(R.id.layout_ended) LinearLayout layoutEnded;
    @BindView(R.id.layout_not_ended) LinearLayout layoutNotEnded;
    @BindView(R.id.txt_country_name) TextView txtCountry;
    @BindView(R.id.img_flag) ImageView imgFlag;

    public static final String TAG = DetailAfterFragment.class.getName();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ViewGroup.MarginLayoutParams) getActivity().findViewById(R.id.toolbar_title).getLayoutParams()).rightMargin = UiUtils.dpToPx(getContext(),
                72);
    }

    @Override
    public Observable<Void> backClicks() {
        // Despite its name, this emits each click on the send button. The presenter subscribes to
        // it to submit the rating.
        return RxView.clicks(btnSend);
    }

    @Override
    public float getRating() {
        // This is the bar's current float rating, read at the moment the presenter asks.
        return ratingBar.getRating();
    }

    @Override
    public String getComment() {
        return editSurvey.getText().toString();
    }

    @Override
    public void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
        super.configureToolbar(actionBar, toolbar);
        applyActionBar(actionBar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_menu_white));
        // The lambda passes the clicked view along, but openMainFragment ignores it.
        toolbar.setNavigationOnClickListener(view -> openMainFragment(view));
    }

    @Override
    public String getTitleText() {
        // The title is null here. showTour sets the real toolbar title once the tour data arrives.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_detail_after;
    }

    @Override
    public void showTour(Tour tour) {
        setToolbarTitle(tour.getHotel().getDestination().getName());
        txtCountry.setText(tour.getCountry());
        txtDestination.setText(tour.getHotel().getDestination().getArea());

        // A resource id of 0 is treated as no flag, which leaves the image background unchanged.
        // The lookup is done a second time to set the background.
        if (FlagUtils.getFlagResource(getContext(), tour.getCountry()) != 0) {
            imgFlag.setBackgroundResource(FlagUtils.getFlagResource(getContext(), tour.getCountry()));
        }

        // Only tour status 3 keeps layoutEnded visible. Every other status hides it and leaves
        // layoutNotEnded showing. Neither branch makes a layout visible again.
        if (tour.getTourStatus() != 3) {
            layoutEnded.setVisibility(View.GONE);

        } else {
            layoutNotEnded.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRate(Rate rate) {
        // A null rate leaves the form editable. A saved rate disables all three inputs and shows
        // its stored value and comment.
        if (rate != null) {
            ratingBar.setEnabled(false);
            btnSend.setEnabled(false);
            editSurvey.setEnabled(false);
            ratingBar.setRating(rate.getRate());
            editSurvey.setText(rate.getComment());
        }
    }

    /**
     * Sending the rating failed: hides the progress and shows the general error.
     */
    @Override
    public void showFailure() {
        showGeneralError();
    }

    @OnClick(R.id.btn_buysimilar)
    public void buySimilar() {
        // Opens a fixed web address through IntentUtils.
        IntentUtils.openUrl(getContext(), "https://www.tour-operator.example/");
    }

    private void openMainFragment(View view) {
        // Starts a new activity hosting MainFragment, with the arguments MainPresenter builds from
        // the value 3.
        startActivity(BaseFragmentActivity.createIntent(getContext(), MainFragment.class.getName(),
                MainPresenter.createArguments(3)));
    }
}
