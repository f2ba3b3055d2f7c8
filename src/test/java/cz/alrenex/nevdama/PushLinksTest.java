/*
 * Exercises push registration, push-to-notification handling, deep links, analytics hits and
 * avatar URLs under Robolectric, against the servers kept by StubServers. The message helper
 * builds a push Bundle and push hands it to MyFirebaseMessagingService, returning only the
 * notification that call newly posted. The tap helper replays that notification's content intent
 * into a fresh MainActivity and returns the screen it starts next. Registration checks count the
 * JSON device records StubServers keeps through registered. The device list and the notification
 * manager are shared across tests, so tests clear the list or diff the manager before asserting.
 */
package cz.alrenex.nevdama;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.service.MyFirebaseInstanceIDService;
import cz.alrenex.nevdama.service.MyFirebaseMessagingService;
import cz.alrenex.nevdama.ui.activity.MainActivity;
import cz.alrenex.nevdama.ui.activity.MainDeepLinkActivity;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.ChooseUserAdapter;
import cz.alrenex.nevdama.ui.fragment.ChooseUserFragment;
import cz.alrenex.nevdama.ui.fragment.LoginFragment;
import cz.alrenex.nevdama.ui.fragment.MainFragment;
import cz.alrenex.nevdama.ui.fragment.NewsFragment;
import cz.alrenex.nevdama.ui.fragment.ParticipantsFragment;
import cz.alrenex.nevdama.ui.fragment.ResortFragment;
import cz.alrenex.nevdama.ui.fragment.ToursFragment;
import cz.alrenex.nevdama.utils.UiUtils;
import stubserver.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 20-24: push registration, pushes becoming notifications routed by MainActivity, deep links, tracking and
 * image-server URLs.
 */
public class PushLinksTest extends AppTest {

    /**
     * The Robolectric application, used here for system services, resources and strings.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The live list StubServers holds, not a copy, so clearing it drops every registration
     * recorded so far, including those of other tests.
     */
    private static List<JsonObject> devices() {
        return StubServers.get().devices;
    }

    /**
     * Counts records whose firebaseToken equals token and whose news flag is true. With a null
     * participantId a record must have no participantId key; otherwise the key must hold exactly
     * that id. For example, records {T, news true} and {T, participantId p1, news true} give
     * registered(T, null) = 1 and registered(T, "p1") = 1. Each record needs firebaseToken and
     * news, since Gson's get returns null for a missing key and the chained getAsString or
     * getAsBoolean then throws.
     */
    private static long registered(String token, String participantId) {
        return devices().stream().filter(d -> token.equals(d.get("firebaseToken").getAsString())
                && (participantId == null ? !d.has("participantId") : d.has("participantId")
                && participantId.equals(d.get("participantId").getAsString()))
                && d.get("news").getAsBoolean()).count();
    }

    /** The start registers the token (main and login) and subscribes "news"; choosing a participant
     * registers under that participant; a refreshed token is registered. */
    @Test
    public void registersDeviceForPush() throws Exception {
        // Cleared first so the counts below see only registrations made during this test.
        devices().clear();
        String token = FirebaseInstanceId.getInstance().getToken();
        Robolectric.buildActivity(MainActivity.class).setup();
        // At least two participant-less records are needed, one per registering path on start;
        // more do not fail the check.
        await(() -> registered(token, null) >= 2);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("news"));

        storeTour("dolo5");
        // The stored tour dolo5 has no participant yet, so the choose screen lists its users.
        BaseFragmentActivity choose = open(ChooseUserFragment.class, TourPresenter.newArguments("dolo5", false));
        // The list has no id to look up, so it is found by type with a depth-first walk of the
        // window's views.
        RecyclerView list = find(choose.getWindow().getDecorView(), RecyclerView.class);
        // Rows bind asynchronously; clicking before any child exists would throw on getChildAt(0).
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        choose.findViewById(R.id.btn_continue).performClick();
        // The test takes row 0 to show users.get(0) of the adapter, so that user's id is what the
        // registration must carry.
        String chosen = ((ChooseUserAdapter) list.getAdapter()).users.get(0).getId();
        // Exactly one record must carry the chosen participant, so a duplicate registration fails
        // the check.
        await(() -> registered(token, chosen) == 1);

        devices().clear();
        // create() runs the service's onCreate; onTokenRefresh is then called directly, as FCM
        // would on a new token.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        // After the second clear, the refresh alone must have produced one participant-less
        // record.
        await(() -> registered(token, null) == 1);
    }

    /** Hands a push to the messaging service as FCM does; returns the notification it posted, or null. */
    private static Notification push(Bundle message) {
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Snapshot taken before delivery so earlier tests' notifications are not mistaken for this
        // push's.
        List<Notification> before = shadowOf(manager).getAllNotifications();
        // The message travels as the intent's extras; startCommand(0, 1) calls onStartCommand with
        // flags 0 and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent().putExtras(message)).create()
                .startCommand(0, 1);
        // The first notification absent from the snapshot, or null when the service posted
        // nothing, as for a message with none of the routing keys.
        return shadowOf(manager).getAllNotifications().stream().filter(n -> !before.contains(n)).findFirst().orElse(null);
    }

    private static Bundle message(String... keyValues) {
        Bundle bundle = new Bundle();
        // Arguments alternate key, value, so message("a", "1", "b", "2") yields a=1 and b=2; an
        // odd count throws on keyValues[i + 1].
        for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        return bundle;
    }

    /** The screen MainActivity opens when started from the notification's tap. */
    private static Intent tap(Notification notification) {
        // The intent wrapped by the notification's PendingIntent, which must point at MainActivity
        // before it is replayed.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // MainActivity forwards to a BaseFragmentActivity screen; getNextStartedActivity also
        // removes that intent from the queue.
        return shadowOf(main).getNextStartedActivity();
    }

    /** A news push becomes a notification; its tap opens MainActivity, which shows it in NewsFragment. */
    @Test
    public void newsPushOpensNews() throws Exception {
        // Notification fields arrive under the gcm.notification. prefix, as FCM puts them in the
        // data bundle, next to the plain data keys phone and url.
        Notification notification = push(message("gcm.notification.title", "Snow", "gcm.notification.body",
                "Fresh snow tonight", "phone", "+420123", "url", "http://example.org/snow"));
        assertEquals("Snow", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent screen = tap(notification);
        // The fragment extra names the class the started BaseFragmentActivity hosts.
        assertEquals(NewsFragment.class.getName(), screen.getStringExtra("fragment"));
        BaseFragmentActivity news = open(screen);
        // Content appears asynchronously, so the title is awaited and the other fields are read
        // only once it is shown.
        await(() -> "Snow".equals(text(news, R.id.txt_title)));
        assertEquals("Fresh snow tonight", text(news, R.id.txt_message));
        assertEquals("+420123", text(news, R.id.txt_phone));
        assertEquals("http://example.org/snow", text(news, R.id.txt_url));
    }

    /** Push routing: skiresortId goes to the resort, participantId with tourId to the participants (also to a
     * running MainActivity), a data-only message by its data title, and a message with none of them is dropped. */
    @Test
    public void pushesRouteByPayload() throws Exception {
        Intent resort = tap(push(message("skiresortId", "11", "title", "Resort news")));
        assertEquals(ResortFragment.class.getName(), resort.getStringExtra("fragment"));
        // skiresortId arrives as the string "11" but must reach the resort screen as the int 11
        // under resort_id.
        assertEquals(11, resort.getBundleExtra("arguments").getInt("resort_id"));

        Notification participant = push(message("participantId", "ga2", "tourId", "gurgl7"));
        // A MainActivity already running when the tap arrives receives the intent through
        // newIntent instead of a fresh start.
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        running.newIntent(shadowOf(participant.contentIntent).getSavedIntent());
        Intent participants = shadowOf(running.get()).getNextStartedActivity();
        assertEquals(ParticipantsFragment.class.getName(), participants.getStringExtra("fragment"));
        // tourId becomes tour_id and participantId becomes user_id in the screen's arguments.
        assertEquals("gurgl7", participants.getBundleExtra("arguments").getString("tour_id"));
        assertEquals("ga2", participants.getBundleExtra("arguments").getString("user_id"));

        // Without the gcm.notification. prefix, title and body are data keys only, yet they still
        // yield a notification, and body reaches NewsFragment as key_message.
        Intent news = tap(push(message("title", "Data only", "body", "No notification part")));
        assertEquals(NewsFragment.class.getName(), news.getStringExtra("fragment"));
        assertEquals("No notification part", news.getBundleExtra("arguments").getString("key_message"));

        // Only phone, none of the routing keys: push returns null because no notification was
        // posted.
        assertNull(push(message("phone", "+420123")));
    }

    /** A link with tour_id opens the login that loads that tour (dolo5 has no participant yet: choose). */
    @Test
    public void deepLinkLoadsTour() throws Exception {
        MainDeepLinkActivity link = Robolectric.buildActivity(MainDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nevdama://open?tour_id=dolo5"))).setup().get();
        Intent login = shadowOf(link).getNextStartedActivity();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra("fragment"));
        // The link activity only forwards, so it finishes itself once it has started the login
        // screen.
        assertTrue(link.isFinishing());
        BaseFragmentActivity loginScreen = open(login);
        await(() -> {
            // peek leaves the intent queued so the next get can read its arguments.
            Intent next = shadowOf(loginScreen).peekNextStartedActivity();
            return next != null && ChooseUserFragment.class.getName().equals(next.getStringExtra("fragment"));
        });
        assertEquals("dolo5", shadowOf(loginScreen).getNextStartedActivity().getBundleExtra("arguments").getString("tour_id"));

        MainDeepLinkActivity noTour = Robolectric.buildActivity(MainDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nevdama://open?other=1"))).setup().get();
        // A link without tour_id starts nothing.
        assertNull(shadowOf(noTour).getNextStartedActivity());
    }

    /** The tours screen is tracked as a screen view and its add-tour button as a click, under the names
     * the code sends, in the analytics stand-in. */
    @Test
    public void tracksScreensAndButtons() throws Exception {
        // Each hit is a map of Measurement Protocol parameters: &t is the hit type, &cd the screen
        // name, &cd1 custom dimension 1, &ec and &ea the event category and action.
        List<Map<String, String>> hits = GoogleAnalytics.getInstance(context()).getSentHits();
        // Cleared so that index 0 is the tours screen's own screen view.
        hits.clear();
        BaseFragmentActivity tours = open(ToursFragment.class, null);
        Map<String, String> screen = hits.get(0);
        assertEquals("screenview", screen.get("&t"));
        assertEquals("SCREEN_TOURS", screen.get("&cd"));
        assertEquals("production", screen.get("&cd1"));

        tours.findViewById(R.id.btn_new_tour).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable clicks
        // The most recent hit is the click's event, whatever screen views came before it.
        Map<String, String> click = hits.get(hits.size() - 1);
        assertEquals("event", click.get("&t"));
        assertEquals("BUTTON_CLICK", click.get("&ec"));
        assertEquals("ADD_TOUR_BUTTON", click.get("&ea"));
        assertEquals("production", click.get("&cd1"));
        // The same button also opens the MainFragment screen.
        assertEquals(MainFragment.class.getName(), shadowOf(tours).getNextStartedActivity().getStringExtra("fragment"));
    }

    /** Avatar URLs on the image-server setting, square at avatar_height, filled on the face; Picasso loads them. */
    @Test
    public void buildsImageServerUrls() throws Exception {
        // The dimension in pixels, truncated to int, is used for both width and height.
        int size = (int) context().getResources().getDimension(R.dimen.avatar_height);
        String url = UiUtils.buildAvatarUrl("abc123", context());
        // For a size of 120 the expected URL is image_server_url +
        // "nevdama/image/w_120-h_120-c_fill-g_face/abc123".
        assertEquals(context().getString(R.string.image_server_url) + "nevdama/image/w_" + size + "-h_" + size
                + "-c_fill-g_face/abc123", url);
        // The resource must point at the local image server on StubServers.IMAGE_PORT so the load
        // below reaches it.
        assertTrue(url.startsWith("http://127.0.0.1:" + StubServers.IMAGE_PORT + "/"));
        // Picasso's get() may not run on the main thread
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // The inner get runs on the worker; the outer get blocks until it ends and rethrows
            // any load failure wrapped in an ExecutionException.
            assertNotNull(worker.submit(() -> Picasso.with(context()).load(url).get()).get());
        } finally {
            // In finally so the worker thread is stopped even when the load or the assertion
            // fails.
            worker.shutdown();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first preorder: the view itself is tested before its children, children in index
        // order, and null means no match anywhere; the cast is guarded by isInstance.
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
