package cz.alrenex.nevdama;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.DataInteractorImpl;
import cz.alrenex.nevdama.interactor.DatabaseInteractor;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the program runs as Android starts it (App from the manifest) under Robolectric, with the
 * stand-in servers up.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    /** Each test class (each Robolectric sandbox has its own copy of the servers' class) starts them anew. */
    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    /**
     * Runs what a test left posted (ButterKnife re-enables clicks from a posted task), and clears Picasso's
     * singleton: App.onCreate sets it, which may be done once a process, and each test's App sets it anew.
     */
    @After
    public void finish() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaHooks.reset();
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** From here on, work that Rx starts on a new thread begins 1.5 s late, as on a slow device. */
    public static void slowNewThreads() {
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.from(task -> new Thread(() -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                return;
            }
            task.run();
        }).start()));
    }

    /** Runs the main looper until the condition holds (network and database work runs on other threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Boolean holds = condition.call();
            if (holds != null && holds) return;
            Thread.sleep(20);
        }
        fail("condition not reached in 15 s");
    }

    /** Opens a screen as the app does: in a BaseFragmentActivity built from the intent. */
    public static BaseFragmentActivity open(Intent intent) {
        return Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
    }

    /** Opens the fragment's screen with these arguments, as BaseFragmentActivity.createIntent builds it. */
    public static BaseFragmentActivity open(Class<?> fragment, Bundle arguments) {
        return open(BaseFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), fragment.getName(), arguments));
    }

    /** The added fragment of the type under the manager (child managers included), or null. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        if (manager.getFragments() == null) return null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null || !fragment.isAdded()) continue;
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Downloads and stores a tour through the app's own DataInteractor, then reads it back. */
    public static Tour storeTour(String code) {
        new DataInteractorImpl().loadTourData(code).subscribeOn(Schedulers.io()).toBlocking().last();
        return storedTour(code);
    }

    /** The stored tour graph as the app reads it, null when it is not stored. */
    public static Tour storedTour(String code) {
        return new DatabaseInteractor().loadTour(code).subscribeOn(Schedulers.io()).toBlocking().first();
    }

    /** The text of the activity's TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Texts of every shown TextView under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
