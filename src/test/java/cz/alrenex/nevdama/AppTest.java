package cz.alrenex.nevdama;

import android.os.Looper;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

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
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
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
}
