/*
 * Receives deep links through the Branch SDK and forwards a link that carries a tour to the login
 * screen. getFragmentName returns null, and finishIfNoFragment is cleared before the base onCreate
 * runs, so the activity stays open with an empty container while the session starts. The callback
 * then starts the login screen and finishes.
 */
package cz.alrenex.nevdama.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.LoginFragment;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

public class MainDeepLinkActivity extends BaseFragmentActivity {
    /**
     * Held in a field so the session call in onCreate passes this listener.
     */
    private Branch.BranchReferralInitListener referralInitListener =
            this::onBranchInitialized;
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest link data.
        setIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        finishIfNoFragment = false;
        super.onCreate(savedInstanceState);
        hideToolbars();
        Branch branch = Branch.getInstance();
        branch.initSession(this.referralInitListener, this.getIntent().getData(), this);
    }

    private void onBranchInitialized(JSONObject referringParams, BranchError error) {
        if (error == null) {
            // A missing "tour_id" gives null, so a link without a tour, like a failed session,
            // leaves the activity open and starts nothing.
            String tourId = referringParams.optString("tour_id", null);
            if (tourId != null) {
                startActivity(createIntent(this, LoginFragment.class.getName(), TourPresenter
                    .newArguments(tourId, true)));
                finish();
            }
        }
    }

    @Override
    public final String getFragmentName() {
        return null;
    }
}
