/*
 * Login screen where the user enters an access code. It exposes two streams through its view
 * interface: the code field's text changes, and login triggers from a button tap or a keyboard
 * action on that field. It is driven back through setLoginEnabled, clearFields and
 * showLoginResult. On a result it stores the tour id as the active tour through the presenter's
 * shared preferences helper. It then starts a new activity hosting either the tour screen or the
 * user chooser. The toolbar is hidden at creation because this screen runs without an action bar.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.mvp.presenter.LoginPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.view.ILoginView;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.utils.IntentUtils;

import java.util.concurrent.TimeUnit;

import nucleus.factory.RequiresPresenter;

import rx.Observable;
import rx.internal.operators.OperatorThrottleFirst;
import rx.schedulers.Schedulers;

/**
 * Nucleus creates a LoginPresenter for this fragment; getPresenter returns that instance.
 */
@RequiresPresenter(LoginPresenter.class)
public class LoginFragment extends BaseNucleusFragment<LoginPresenter> implements ILoginView {

    /**
     * Fully qualified name, the same string form that BaseFragmentActivity.createIntent takes to
     * pick the fragment to host.
     */
    public static final String CLASS_NAME = LoginFragment.class.getName();

    @BindView(R.id.edit_password)
    EditText editPassword;

    @BindView(R.id.btn_enter)
    Button btnContinue;

    @BindView(R.id.txt_wrong_code)
    TextView txtWrongCode;

    @BindView(R.id.img_detail)
    ImageView imgDetail;

    @BindView(R.id.txt_insert_code)
    TextView txtInsertCode;

    @BindView(R.id.txt_insert_code_description)
    TextView txtDescription;

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hasActionBar = false;
        // getToolbar may return null when the host has no toolbar, so the check keeps onCreate
        // from failing there.
        if (delegate.getActivity().getToolbar() != null) {
            delegate.getActivity().getToolbar().setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean isContactBarVisible() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editPassword.setSelected(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Observable<CharSequence> emailTextChanges() {
        // Streams the code field's text even though the method name says email; RxTextView emits
        // the current text on subscription and again on every edit.
        return RxTextView.textChanges(editPassword);
    }

    @Override
    public Observable<Void> loginClicks() {
        // Merges both login triggers into one Void stream, then lets only the first emission in
        // each 200 ms window through, timed on the computation scheduler. For example, taps at 0
        // ms and 150 ms give one login and taps at 0 ms and 250 ms give two. bindToLifecycle ends
        // the stream with the fragment's lifecycle.
        return Observable.merge(
                RxView.clicks(btnContinue),
                RxTextView.editorActions(editPassword)
                        .filter(LoginFragment::isSixDigitCode)
                        .map(LoginFragment::discard)
        )
                .lift(new OperatorThrottleFirst<Void>(200, TimeUnit.MILLISECONDS, Schedulers.computation()))
                .compose(lifecycleExtension.<Void>bindToLifecycle());
    }

    /**
     * Maps an editor action id to null so the keyboard stream matches the Void type of the click
     * stream and the two can be merged.
     */
    private static Void discard(Integer i) {
        return null;
    }

    /**
     * Receives the editor action id, not the text or its length; only action id 6 passes, so other
     * keyboard actions do not trigger a login.
     */
    private static Boolean isSixDigitCode(Integer charSequence) {
        return charSequence == 6;
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        btnContinue.setEnabled(enabled);
    }

    @Override
    public void showLoginResult(String tourId, boolean userChosen) {
        // userChosen picks the destination: true opens TourFragment, false opens
        // ChooseUserFragment. Both get the same arguments, with refresh fixed to false.
        getPresenter().sharedPreferencesInteractor.setActiveTour(tourId);

        Intent intent;
        if (userChosen) {
            intent = BaseFragmentActivity.createIntent(getContext(),
                    TourFragment.class.getName(), TourPresenter.newArguments(tourId, false));
        } else {
            intent = BaseFragmentActivity.createIntent(getContext(),
                    ChooseUserFragment.class.getName(), TourPresenter.newArguments(tourId, false));
        }
        startActivity(intent);
    }

    @Override
    public void clearFields() {
        // Does not empty the field: the text and hint turn the error colour and the wrong-code
        // message is shown.
        editPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.color_error));
        editPassword.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_error));
        txtWrongCode.setVisibility(View.VISIBLE);
    }

    /**
     * The annotation names no id; the binding class attaches this handler to the
     * txt_privacy_policy view.
     */
    @OnClick
    public void onPrivacyPolicyClick() {
        // Opens a fixed privacy policy address through the shared URL helper.
        IntentUtils.openUrl(getContext(), "https://privacy.example/privacy-policy");
    }
}
