/*
 * Common base for the app's activities. It exposes RxLifecycle bindings driven by Navi lifecycle
 * events, so subscriptions can end with the activity through bindToLifecycle or bindUntilEvent. It
 * implements the IBaseView calls for messages, errors and the keyboard. It wraps the context for
 * Calligraphy fonts and registers HockeyApp crash reporting on every resume.
 */
package cz.alrenex.nevdama.ui.activity.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import com.trello.navi.component.support.NaviAppCompatActivity;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.navi.NaviLifecycle;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;
import cz.alrenex.nevdama.ui.fragment.dialog.InfoDialog;
import cz.alrenex.nevdama.utils.UiUtils;
import cz.alrenex.nevdama.utils.Utils;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.CrashManagerListener;

import rx.Observable;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends NaviAppCompatActivity implements LifecycleProvider<ActivityEvent>,
        IBaseView {

    public static String TAG = BaseActivity.class.getName();
    /**
     * Created once per activity from this Navi component; the three lifecycle methods below
     * delegate to it and are final, so subclasses cannot change the event source.
     */
    private final LifecycleProvider<ActivityEvent> lifecycleProvider =
            NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleProvider.lifecycle();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return lifecycleProvider.bindUntilEvent(event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleProvider.bindToLifecycle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so crash reporting is set up again each time the activity returns;
        // the app id comes from a string resource, and the listener below decides how reports are
        // sent.
        CrashManager.register(this, getString(R.string.hockeyapp_app_id), new MyCrashManager());
    }

    @Override
    public final void showMessage(int resourceId) {
        String message = getString(resourceId);
        SpannableStringBuilder colorMsg = new SpannableStringBuilder().append(message);
        // The span runs from 0 to the message length, for example 0 to 12 for a 12-character
        // message, so the whole text is white.
        colorMsg.setSpan(new ForegroundColorSpan(Color.WHITE), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Anchored to the content root, so it works with any subclass layout.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), colorMsg, Snackbar.LENGTH_LONG);
        snackbar.setDuration(Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundResource(R.color.snackbar_background);
        snackbar.show();
    }

    @Override
    public final void showError(int resourceId) {
        // Errors appear as an InfoDialog tagged with TAG instead of a snackbar; the second
        // argument is null.
        InfoDialog.newInstance(resourceId, null).show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void hideKeyboard() {
        UiUtils.hideKeyboard(getCurrentFocus());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow acts like the back key; super still runs, and its result is
        // what is returned.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context before any view is inflated lets Calligraphy apply its fonts to
        // this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Crash listener that uploads reports without asking and sends the logcat text from
     * Utils.readLogcat as the description.
     */
    static class MyCrashManager extends CrashManagerListener {

        @Override
        public final boolean shouldAutoUploadCrashes() {
            return true;
        }

        @Override
        public final String getDescription() {
            return Utils.readLogcat();
        }
    }
}
