/*
 * Robolectric tests that drive the app's screens through clicks and typed text, then check three
 * things: the next activity the app started, the tours read back with storedTour, and the records
 * held by StubServers (tours, devices, reviews). Each test seeds tours with storeTour, builds or
 * opens an activity, acts on its views, and polls with await until asynchronous work lands. The
 * helpers at the end find fragments and visible texts, and take started intents from the shadow
 * application's queue. Each call to started() consumes one queued intent, so the asserts must
 * follow the order in which screens were launched. StubServers.stop() is always paired with
 * start() in a finally block, so later steps still have a backend.
 */
package cz.alrenex.nevdama;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.interactor.DatabaseInteractor;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.presenter.base.BaseMapPresenter;
import cz.alrenex.nevdama.ui.activity.MainActivity;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.ChooseUserAdapter;
import cz.alrenex.nevdama.ui.adapter.ToursAdapter;
import cz.alrenex.nevdama.ui.fragment.ChooseUserFragment;
import cz.alrenex.nevdama.ui.fragment.DetailAfterFragment;
import cz.alrenex.nevdama.ui.fragment.DetailArrivalFragment;
import cz.alrenex.nevdama.ui.fragment.DetailDepartureFragment;
import cz.alrenex.nevdama.ui.fragment.DetailResortFragment;
import cz.alrenex.nevdama.ui.fragment.LoginFragment;
import cz.alrenex.nevdama.ui.fragment.MainFragment;
import cz.alrenex.nevdama.ui.fragment.TourFragment;
import cz.alrenex.nevdama.ui.fragment.ToursFragment;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import cz.alrenex.nevdama.ui.fragment.dialog.InfoDialog;
import cz.alrenex.nevdama.ui.view.BottomNavigation;
import stubserver.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 (second half) to 6: the start with stored tours, log in, choose who you are, the tour's four tabs,
 * rating the tour and the list of my tours.
 */
public class TourJobsTest extends AppTest {

    // ---- the start with stored tours

    @Test
    public void startWithStoredToursOpensTheRunningTourAndTheDrawerListsThemAll() throws Exception {
        // Both tours are stored before the activity is built, so the start already sees them when
        // it chooses its first screen.
        storeTour("gurgl7");
        storeTour("dolo5");
        // one tour runs now (gurgl7, its participant set): the start opens it
        Robolectric.buildActivity(MainActivity.class).setup();
        // The tour screen is a TourFragment inside the generic host activity: its class name
        // travels in the "fragment" extra and its tour id in the "arguments" bundle.
        Intent tour = started();
        assertEquals(TourFragment.class.getName(), tour.getStringExtra("fragment"));
        assertEquals("gurgl7", tour.getBundleExtra("arguments").getString("tour_id"));

        // the tabs' menu opens MainFragment in its drawer state: the tours list
        FragmentActivity main = open(MainFragment.class, MainPresenter.createArguments(3));
        ToursFragment tours = await(main, ToursFragment.class);
        // The list fills after the fragment appears, so the count is polled rather than asserted
        // at once; 2 is one row per stored tour.
        await(() -> adapter(tours).getItemCount() == 2);
        // In this state the login fragment must not be added alongside the tours list.
        assertNull(find(main.getSupportFragmentManager(), LoginFragment.class));
    }

    // ---- log in with a tour code

    @Test
    public void loginLoadsAndStoresTheTourThenOpensItOrTheParticipantChoice() throws Exception {
        // The controller is kept so the end of the test can pause and resume the same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity main = controller.get();
        LoginFragment login = await(main, LoginFragment.class);
        EditText code = (EditText) login.getView().findViewById(R.id.edit_password);
        View enter = login.getView().findViewById(R.id.btn_enter);
        // The toggles that follow show that the enter button's enabled state tracks whether the
        // code field is empty.
        assertFalse(enter.isEnabled());

        code.setText("x");
        assertTrue(enter.isEnabled());
        code.setText("");
        assertFalse(enter.isEnabled());
        // The code is typed in upper case, yet the test expects the tour to be opened and stored
        // as gurgl7, so the code has to reach the tour regardless of case.
        code.setText("GURGL7");
        enter.performClick();
        Intent tour = started();
        assertEquals(TourFragment.class.getName(), tour.getStringExtra("fragment"));
        assertEquals("gurgl7", tour.getBundleExtra("arguments").getString("tour_id"));
        // The stored copy is checked down to its nested parts: hotel 501, its destination 101,
        // three users, two delegates and one country on the first journey.
        Tour stored = storedTour("gurgl7");
        assertEquals("ga1", stored.getUserId());
        assertEquals(501, stored.getHotel().getId());
        assertEquals(101, stored.getHotel().getDestination().getId());
        assertEquals(3, stored.getUsers().size());
        assertEquals(2, stored.getDelegates().size());
        assertEquals(1, stored.getHotel().getInstruction().getJourneys().get(0).getCountries().size());
        // Weather, keyed by the hotel id 501, and webcams are expected in the local database after
        // login; toBlocking().first() waits for the observable's first emission.
        assertFalse(new DatabaseInteractor().loadWeather(501, 2).toBlocking().first().isEmpty());
        assertFalse(new DatabaseInteractor().loadWebcams(11).toBlocking().first().isEmpty());

        // a tour without its participant goes to the participant choice
        code.setText("dolo5");
        // A second click inside the throttle window is dropped, so no screen would start and
        // started() would keep waiting.
        Thread.sleep(250); // past the login button's 200 ms throttle
        enter.performClick();
        Intent choose = started();
        assertEquals(ChooseUserFragment.class.getName(), choose.getStringExtra("fragment"));
        assertEquals("dolo5", choose.getBundleExtra("arguments").getString("tour_id"));
        // The participant choice still gets a fully stored tour: dolo5 keeps its three users even
        // though none is set as the participant.
        assertEquals(3, storedTour("dolo5").getUsers().size());

        // a pause and resume leave the code field one watcher of the presenter
        int watchers = shadowOf(code).getWatchers().size();
        // If resuming added the presenter's watcher again without removing the old one, the
        // watcher count would grow here.
        controller.pause().resume();
        assertEquals(watchers, shadowOf(code).getWatchers().size());
    }

    /**
     * An unknown code and an unreachable backend must each report their error and leave no stored
     * tour and no started screen behind.
     */
    @Test
    public void loginShowsTheWrongCodeAndTheNetworkError() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginFragment login = await(main, LoginFragment.class);
        EditText code = (EditText) login.getView().findViewById(R.id.edit_password);
        // An unknown code shows the inline wrong-code label, not a dialog.
        code.setText("nosuch1");
        login.getView().findViewById(R.id.btn_enter).performClick();
        await(() -> login.getView().findViewById(R.id.txt_wrong_code).getVisibility() == View.VISIBLE);

        Thread.sleep(250); // past the login button's 200 ms throttle
        // Stopping the stub backend turns the next login into a network failure.
        StubServers.stop();
        try {
            code.setText("gurgl7");
            login.getView().findViewById(R.id.btn_enter).performClick();
            InfoDialog dialog = await(main, InfoDialog.class);
            // The dialog receives its message as a string resource id under "text_res_key".
            assertEquals(R.string.error_network, dialog.getArguments().getInt("text_res_key"));
        } finally {
            // Restarting in finally keeps the backend up for the rest of the suite even if the
            // dialog never appears.
            StubServers.start();
        }
        // Neither failed login stored the tour; the empty started-activity queue shows that
        // neither opened a screen.
        assertNull(storedTour("gurgl7"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- choose who you are

    @Test
    public void choosingAParticipantRegistersTheDeviceAndOpensTheTour() throws Exception {
        storeTour("dolo5");
        // The false flag opens the screen without a refresh, in contrast to the refreshed tour
        // test below.
        FragmentActivity activity = open(ChooseUserFragment.class, TourPresenter.newArguments("dolo5", false));
        ChooseUserFragment fragment = (ChooseUserFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(android.R.id.list);
        // Waiting for the second row's view holder ensures that row is bound and clickable, not
        // only counted.
        await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        // continue waits for a pick
        assertFalse(fragment.getView().findViewById(R.id.btn_continue).isEnabled());
        // The user is read from the adapter before the click, so its id can be matched in the
        // database and on the backend.
        User chosen = ((ChooseUserAdapter) list.getAdapter()).users.get(1);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        fragment.getView().findViewById(R.id.btn_continue).performClick();

        Intent tour = started();
        assertEquals(TourFragment.class.getName(), tour.getStringExtra("fragment"));
        assertEquals("dolo5", tour.getBundleExtra("arguments").getString("tour_id"));
        // Both the local participant and the backend device registration complete asynchronously,
        // hence the polling.
        await(() -> chosen.getId().equals(storedTour("dolo5").getUserId()));
        await(() -> StubServers.get().devices.stream().anyMatch(d -> d.has("participantId")
                && d.get("participantId").getAsString().equals(chosen.getId())));
        // The participant is marked as having the app on the backend's copy of the tour and on the
        // stored local copy alike.
        assertTrue(participant("dolo5", chosen.getId()).get("hasApp").getAsBoolean());
        assertTrue(storedTour("dolo5").getUsers().stream().filter(u -> u.getId().equals(chosen.getId())).findFirst().get().isHasApp());
    }

    // ---- the tour and its four tabs (opened with a refresh, a second download of a stored tour)

    @Test
    public void theTourRefreshesAndSwitchesBetweenItsFourTabs() throws Exception {
        storeTour("gurgl7");
        // This slows newly started threads so that the resort's map is ready before the tour data
        // arrives, which is the order the test covers.
        slowNewThreads(); // the resort's map comes before its tour
        FragmentActivity activity = open(TourFragment.class, TourPresenter.newArguments("gurgl7", true));
        TourFragment tour = (TourFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // the tour runs: it opens on the stay (resort) tab, its map with the hotel and the three points of interest
        await(() -> tab(tour) instanceof DetailResortFragment);
        await(() -> {
            // The tab is a BaseNucleusFragment whose presenter owns the map; the map stays null
            // until it is ready, so null is checked before the markers are counted.
            GoogleMap map = ((BaseMapPresenter) ((BaseNucleusFragment) tab(tour)).getPresenter()).getMap();
            return map != null && map.getMarkers().size() == 4;
        });
        BottomNavigation navigation = (BottomNavigation) tour.getView().findViewById(R.id.bottom_navigation);
        assertEquals(4, navigation.items.size());

        // This array is indexed by bottom-navigation position: 0 arrival, 1 resort, 2 departure, 3
        // after.
        Class<?>[] tabs = {DetailArrivalFragment.class, DetailResortFragment.class, DetailDepartureFragment.class, DetailAfterFragment.class};
        // The order 0, 2, 3, 1 visits every tab and ends back on the resort tab that the next
        // checks rely on; each step waits until the new tab is resumed.
        for (int i : new int[]{0, 2, 3, 1}) {
            navigation.items.get(i).getImage().performClick();
            int index = i;
            await(() -> tabs[index].isInstance(tab(tour)) && tab(tour).isResumed());
        }
        // Returning to a tab must reuse its fragment rather than add a second copy, so exactly one
        // added resort fragment remains.
        assertEquals(1, tour.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DetailResortFragment && f.isAdded()).count());
        // the stay: every delegate with its hours, opened with a tap on each
        ViewGroup delegates = (ViewGroup) tab(tour).getView().findViewById(R.id.layout_delegates);
        await(() -> delegates.getChildCount() == 2);
        // Tapping each header expands its opening hours, which are only then part of the collected
        // texts.
        for (int i = 0; i < 2; i++) delegates.getChildAt(i).findViewById(R.id.layout_opening_hours_top).performClick();
        assertTrue(texts(delegates).toString(), texts(delegates).containsAll(Arrays.asList("Mon-Fri 17:00-19:00", "Sat 9:00-10:00")));
        // The stored delegates are read back five times, and on every read each delegate must
        // still have non-empty working hours.
        for (int i = 0; i < 5; i++) {
            assertTrue(storedTour("gurgl7").getDelegates().stream().allMatch(d -> d.getWorkingHours() != null && !d.getWorkingHours().isEmpty()));
        }

        // arrival and departure: every heading, and a one-item list as its text under it
        navigation.items.get(0).getImage().performClick();
        // Waiting for "Passport" ensures the arrival tab's content is bound before all its
        // headings are checked.
        await(() -> tab(tour) instanceof DetailArrivalFragment && texts(tab(tour).getView()).contains("Passport"));
        // Journey headings are built as country name plus ", " plus the tab's own label string.
        assertTrue(texts(tab(tour).getView()).toString(), texts(tab(tour).getView()).containsAll(Arrays.asList("Austria, " + activity.getString(R.string.detail_arrival_waythere),
                "Bus leaves at 22:00", activity.getString(R.string.label_luggage), activity.getString(R.string.label_not_forget))));
        navigation.items.get(2).getImage().performClick();
        await(() -> tab(tour) instanceof DetailDepartureFragment && texts(tab(tour).getView()).contains("Rooms free by 10:00."));
        assertTrue(texts(tab(tour).getView()).containsAll(Arrays.asList(activity.getString(R.string.label_description),
                "Austria, " + activity.getString(R.string.detail_departure_wayback), activity.getString(R.string.label_luggage))));

        // the refreshed copy is whole: nothing of it was lost in the second download
        Tour stored = storedTour("gurgl7");
        assertEquals(3, stored.getUsers().size());
        assertEquals(2, stored.getDelegates().size());
        assertEquals(101, stored.getHotel().getDestination().getId());
        assertEquals(4, stored.getHotel().getInstruction().getJourneys().get(0).getCities().size());
    }

    // ---- rate the tour

    @Test
    public void ratingReachesTheBackendAndLocksTheForm() throws Exception {
        storeTour("gurgl7");
        // The rating tab is opened on its own, hosted directly in the fragment container.
        FragmentActivity activity = open(DetailAfterFragment.class, TourPresenter.newArguments("gurgl7", false));
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        RatingBar stars = (RatingBar) view.findViewById(R.id.rating_detail);
        // A filled country name is the sign that the tour has loaded, so the form is not filled
        // too early.
        await(() -> ((TextView) view.findViewById(R.id.txt_country_name)).length() > 0);
        stars.setRating(4);
        ((EditText) view.findViewById(R.id.edit_survey)).setText("Great snow, friendly guide");

        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // The current network is saved before it is cleared, so the finally block can restore it.
        NetworkInfo network = ((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the send must fail locally.
        connectivity.setActiveNetworkInfo(null);
        try {
            view.findViewById(R.id.btn_send).performClick();
            String offline = activity.getString(R.string.error_no_internet);
            // The offline message is searched for in the whole window, not only in the fragment's
            // view.
            await(() -> text(activity.getWindow().getDecorView(), offline) != null);
            // After a failed send the form stays editable.
            assertTrue(stars.isEnabled());
        } finally {
            // Restoring the network in finally lets the second send succeed and keeps later tests
            // online.
            connectivity.setActiveNetworkInfo(network);
        }

        view.findViewById(R.id.btn_send).performClick();
        await(() -> !stars.isEnabled() && !view.findViewById(R.id.btn_send).isEnabled() && !view.findViewById(R.id.edit_survey).isEnabled());
        // Reviews are keyed by strings starting with the tour id and a slash; exactly one match
        // shows the offline attempt sent nothing and the retry sent once.
        List<JsonObject> reviews = StubServers.get().reviews.entrySet().stream()
                .filter(e -> e.getKey().startsWith("gurgl7/") && e.getValue().get("comment").getAsString().equals("Great snow, friendly guide"))
                .map(e -> e.getValue()).collect(Collectors.toList());
        assertEquals(1, reviews.size());
        assertEquals(4, reviews.get(0).get("rate").getAsInt());
        // The review carries ga1, the stored tour's participant.
        assertEquals("ga1", reviews.get(0).get("participantId").getAsString());
        assertEquals(4, storedTour("gurgl7").getRating().getRate());
        assertEquals("Great snow, friendly guide", storedTour("gurgl7").getRating().getComment());

        // opened again, the tab shows the stored rating, read-only
        View again = open(DetailAfterFragment.class, TourPresenter.newArguments("gurgl7", false))
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        await(() -> !again.findViewById(R.id.btn_send).isEnabled());
        // The rating is a float, so it is compared with a zero delta.
        assertEquals(4, ((RatingBar) again.findViewById(R.id.rating_detail)).getRating(), 0);
        assertEquals("Great snow, friendly guide", ((EditText) again.findViewById(R.id.edit_survey)).getText().toString());
    }

    // ---- my tours

    @Test
    public void myToursShowsStatusOpensSwipesWithUndoAndGoesBackToLogin() throws Exception {
        storeTour("gurgl7");
        storeTour("dolo5");
        // The host activity is built from its intent directly, so the test keeps a controller for
        // the pause and resume below.
        ActivityController<BaseFragmentActivity> controller = Robolectric.buildActivity(BaseFragmentActivity.class,
                BaseFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), MainFragment.class.getName(),
                        MainPresenter.createArguments(3))).setup();
        ToursFragment tours = await(controller.get(), ToursFragment.class);
        RecyclerView list = (RecyclerView) tours.getView().findViewById(android.R.id.list);
        await(() -> adapter(tours).getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // newest start first: dolo5 starts in 3 days, gurgl7 runs
        assertEquals("dolo5", adapter(tours).getTour(0).getId());
        // Two rows show two status formats: a tour starting within five days shows its day count,
        // a running tour shows the progress label.
        assertEquals(String.format(tours.getString(R.string.tours_date_under_five), "3"), progress(list, 0));
        assertEquals(tours.getString(R.string.tours_label_progress), progress(list, 1));

        // select opens the tour
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = started();
        assertEquals(TourFragment.class.getName(), open.getStringExtra("fragment"));
        assertEquals("gurgl7", open.getBundleExtra("arguments").getString("tour_id"));

        // swipe removes, undo brings it back
        tours.onItemSwiped(0);
        assertEquals(1, adapter(tours).getItemCount());
        // The undo view appears asynchronously somewhere in the window, so awaitValue polls until
        // the text search returns it.
        View undo = awaitValue(() -> text(controller.get().getWindow().getDecorView(), tours.getString(R.string.tours_back)));
        undo.performClick();
        assertEquals(2, adapter(tours).getItemCount());
        // Undo puts the tour back at its former position 0.
        assertEquals("dolo5", adapter(tours).getTour(0).getId());
        // swiped and left: gone from the database once the screen is left
        tours.onItemSwiped(0);
        // The deletion is committed when the screen is paused; the swiped tour disappears from the
        // database asynchronously while the other tour stays.
        controller.pause();
        await(() -> storedTour("dolo5") == null);
        assertNotNull(storedTour("gurgl7"));
        // Resuming brings the activity back so the button click below is handled.
        controller.resume();

        // the new-tour button goes back to the login
        tours.getView().findViewById(R.id.btn_new_tour).performClick();
        Intent login = started();
        assertEquals(MainFragment.class.getName(), login.getStringExtra("fragment"));
        // The started intent is opened as a new activity, which then shows the login and not the
        // tours list.
        FragmentActivity main = open(login);
        await(main, LoginFragment.class);
        assertNull(find(main.getSupportFragmentManager(), ToursFragment.class));
    }

    // ---- helpers

    private static JsonObject participant(String tour, String id) {
        // The backend's copy of the tour keeps participants in a JSON "users" array; the first
        // entry whose id matches is returned, or null if none matches.
        for (com.google.gson.JsonElement user : StubServers.get().tours.get(tour).getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(id)) return user.getAsJsonObject();
        }
        return null;
    }

    /** The next screen the app started. */
    private static Intent started() throws Exception {
        // A one-element array carries the intent out of the lambda; every call removes the intent
        // it returns from the queue.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) throws Exception {
        // The fragment is looked up once to wait for it and once more to return it.
        await(() -> find(activity.getSupportFragmentManager(), type) != null);
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T> T awaitValue(java.util.concurrent.Callable<T> value) throws Exception {
        // The same array trick keeps the first non-null value; the cast is unchecked but the value
        // came from the Callable of type T.
        Object[] found = new Object[1];
        await(() -> (found[0] = value.call()) != null);
        @SuppressWarnings("unchecked") T result = (T) found[0];
        return result;
    }

    private static Fragment tab(TourFragment tour) {
        // The current tab is whatever fragment occupies the tour's inner container in its child
        // manager.
        return tour.getChildFragmentManager().findFragmentById(R.id.container_tour_fragment);
    }

    private static ToursAdapter adapter(ToursFragment tours) {
        return (ToursAdapter) ((RecyclerView) tours.getView().findViewById(android.R.id.list)).getAdapter();
    }

    private static String progress(RecyclerView list, int position) {
        // The row at the given position must already be bound, otherwise its view holder is null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_tour_progress)).getText().toString();
    }

    /**
     * This is a depth-first search in child order that returns the first TextView whose whole text
     * equals the given string and which isShown, meaning it and all its ancestors are visible; it
     * returns null if no view matches.
     */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
