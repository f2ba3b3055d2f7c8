/*
 * Shows one news item with optional phone and web contacts, filled through showNews. Each missing
 * contact hides its own row. The divider shows only when both contacts are present, and the whole
 * contacts block hides when neither is. Tapping a row reads the phone number or URL from the
 * presenter's fields, not from the text views, and passes it to the phone dialog or the URL
 * opener.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.mvp.presenter.NewsPresenter;
import cz.alrenex.nevdama.mvp.view.INewsView;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.utils.IntentUtils;
import cz.alrenex.nevdama.utils.UiUtils;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(NewsPresenter.class)
public class NewsFragment extends BaseNucleusFragment<NewsPresenter> implements INewsView {

    public static final String CLASS_NAME = NewsFragment.class.getName();

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_message)
    TextView txtMessage;

    @BindView(R.id.txt_phone)
    TextView txtPhone;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.txt_url)
    TextView txtUrl;

    @BindView(R.id.layout_contacts)
    LinearLayout layoutContacts;

    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;

    @BindView(R.id.layout_url)
    LinearLayout layoutWeb;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_news;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.news_title);
    }

    @Override
    public void configureToolbar(ActionBar actionBar, Toolbar toolbar) {
        super.configureToolbar(actionBar, toolbar);
        applyActionBar(actionBar);
    }

    @Override
    public boolean isContactBarVisible() {
        return false;
    }

    @Override
    public void showNews(String title, String message, String phone, String url) {
        txtTitle.setText(title);
        // A null message leaves whatever text the layout already had.
        if (message != null) {
            txtMessage.setText(message);
        }

        if (phone != null) {
            txtPhone.setText(phone);
        } else {
            layoutPhone.setVisibility(View.GONE);
        }

        if (url != null) {
            txtUrl.setText(url);
        } else {
            layoutWeb.setVisibility(View.GONE);
        }

        // For example, a phone number with no URL shows the phone row, hides the web row and
        // divider, and keeps the contacts block visible.
        if (url == null || phone == null) {
            viewLine.setVisibility(View.GONE);
        }

        if (url == null && phone == null) {
            layoutContacts.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title view belongs to the host activity; requestLayout makes the new 72 dp right
        // margin take effect on a view already laid out.
        View toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        ((ViewGroup.MarginLayoutParams) toolbarTitle.getLayoutParams())
                .rightMargin = UiUtils.dpToPx(getContext(), 72);
        toolbarTitle.requestLayout();
    }

    @OnClick(R.id.layout_phone)
    public void onPhoneClick() {

        // Both contact rows log this same event name, so the tracking data cannot tell phone taps
        // from web taps.
        App.trackButtonClick("CONTACT_AMBULANCE_BUTTON");
        // The number comes from the presenter's phone field, which may differ from the text shown
        // in txtPhone.
        IntentUtils.showPhoneDialog(getActivity(), getPresenter().phone);
    }

    @OnClick(R.id.layout_url)
    public void onUrlClick() {
        App.trackButtonClick("CONTACT_AMBULANCE_BUTTON");
        IntentUtils.openUrl(getActivity(), getPresenter().url);

    }
}
