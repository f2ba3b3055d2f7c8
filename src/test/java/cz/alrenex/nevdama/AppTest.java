package cz.alrenex.nevdama;

import android.os.Looper;

import com.squareup.picasso.Picasso;

import org.junit.After;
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

    /** App.onCreate sets Picasso's singleton, which may be set once a process: each test's App sets it anew. */
    @After
    public void resetPicasso() throws Exception {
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
