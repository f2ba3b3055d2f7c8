/*
 * Shows the main fragment and, when started or re-delivered with notification-style extras, opens
 * a further screen on top of it. onCreate and onNewIntent run the same three checks in a fixed
 * order. A "skiresortId" extra opens the resort screen. A "participantId" together with a "tourId"
 * stores the tour as active and opens the participants screen. A "title" extra opens a news screen
 * built from the text extras. The first check that matches returns, so an intent carrying both a
 * resort and a participant opens only the resort.
 */
package cz.alrenex.nevdama.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.NewsPresenter;
import cz.alrenex.nevdama.mvp.presenter.ParticipantsPresenter;
import cz.alrenex.nevdama.mvp.presenter.ResortPresenter;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.MainFragment;
import cz.alrenex.nevdama.ui.fragment.NewsFragment;
import cz.alrenex.nevdama.ui.fragment.ParticipantsFragment;
import cz.alrenex.nevdama.ui.fragment.ResortFragment;

import java.util.Date;

import javax.inject.Inject;

public class MainActivity extends BaseFragmentActivity {

    /**
     * Set by the injection call in onCreate and used to store the tour from the intent as active
     * before the participants screen is started.
     */
    @Inject
    ISharedPreferencesInteractor sharedPreferencesInteractor2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate injects only its own field, so this call fills the field declared
        // here, which must be set before any branch below calls setActiveTour.
        App.getComponent().inject(this);
        // hideToolbars needs the layout that super.onCreate has already inflated.
        hideToolbars();
        if(getIntent().getExtras() != null && getIntent().getExtras().get("skiresortId") != null){
            // The extra is read as any object and turned into text before parsing, so both the
            // string "42" and the integer 42 give resort 42; text that is not a number makes
            // Integer.valueOf throw NumberFormatException.
            startActivity(createIntent(this, ResortFragment.class.getName(), ResortPresenter.newArguments(Integer
                    .valueOf(getIntent().getExtras().get
                    ("skiresortId").toString()), true)));
            return;
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().get("participantId") != null
                && getIntent().getExtras().get("tourId") != null){
            String token = getIntent().getExtras().get("tourId").toString();
            // Stored before the participants screen starts, so that screen and the contact button,
            // which reads getActiveTour, see this tour.
            sharedPreferencesInteractor2.setActiveTour(token);
            // The tour id goes in as the token, the current time as the date and the participant
            // id as the last argument; the second argument is null.
            startActivity(createIntent(this, ParticipantsFragment.class.getName(), ParticipantsPresenter.createArguments
                    (token, null, new Date(),
                            getIntent().getExtras().get("participantId").toString())));
            return;
        }
        // The news screen needs only a title; message, phone and url may each be missing.
        if(getIntent().getExtras() != null && getIntent().getExtras().get("title") != null){
            showNewsFromIntent(getIntent());
        }
    }

    /**
     * Handles an intent delivered to an already running instance with the same checks as onCreate;
     * setIntent is not called, so getIntent still returns the launch intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent.getExtras() != null && intent.getExtras().get("skiresortId") != null){
            startActivity(createIntent(this, ResortFragment.class.getName(), ResortPresenter.newArguments(Integer
                    .valueOf(intent.getExtras().get
                            ("skiresortId").toString()), true)));
            return;
        }
        if(intent.getExtras() != null && intent.getExtras().get("participantId") != null
                && intent.getExtras().get("tourId") != null){
            String token = intent.getExtras().get("tourId").toString();
            sharedPreferencesInteractor2.setActiveTour(token);
            startActivity(createIntent(this, ParticipantsFragment.class.getName(), ParticipantsPresenter.createArguments
                    (token, null, new Date(),
                            intent.getExtras().get("participantId").toString())));
            return;
        }
        if(intent.getExtras() != null && intent.getExtras().get("title") != null){
            showNewsFromIntent(intent);
        }
    }

    /**
     * Copies title, message, phone and url as strings and leaves each one null when its extra is
     * absent. getExtras is dereferenced without a null check, so callers must first confirm that
     * extras exist, as both lifecycle methods do.
     */
    private void showNewsFromIntent(Intent intent){
        String title = null;
        String message = null;
        String phone = null;
        String url = null;
        if(intent.getExtras().get("title") != null){
            title = intent.getExtras().get("title").toString();
        }
        if(intent.getExtras().get("message") != null){
            message = intent.getExtras().get("message").toString();
        }
        if(intent.getExtras().get("phone") != null){
            phone = intent.getExtras().get("phone").toString();
        }
        if(intent.getExtras().get("url") != null){
            url = intent.getExtras().get("url").toString();
        }
        startActivity(createIntent(this, NewsFragment.class.getName(), NewsPresenter
                .createArguments(title, message,phone, url)));
    }

    /**
     * The base onCreate adds MainFragment, whatever fragment name the intent carries.
     */
    @Override
    public final String getFragmentName() {
        return MainFragment.class.getName();
    }
}
