/*
 * Drives the tour's detail screens under Robolectric, mostly on gurgl7 as storeTour saves it from
 * the backend that StubServers runs. Each test opens a BaseFragmentActivity hosting one fragment,
 * waits for its asynchronously loaded content, then checks texts, visibility, started intents and
 * map contents. The helpers reach the hosted fragment and its presenter's GoogleMap, find a
 * visible TextView by its text, tap and drain the main looper, and register apps so dial and SMS
 * intents resolve. They also unwrap e-mails from choosers and exercise the phone dialog. Some
 * tests alter shared state: the network, whether StubServers runs, the Rx IO scheduler and the
 * location permission.
 */
package cz.alrenex.nevdama;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cz.alrenex.nevdama.domain.model.Poi;
import cz.alrenex.nevdama.domain.model.StartStopRoutePoints;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.interactor.DatabaseInteractor;
import cz.alrenex.nevdama.interactor.SharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.CountryPresenter;
import cz.alrenex.nevdama.mvp.presenter.DetailArrivalPresenter;
import cz.alrenex.nevdama.mvp.presenter.HotelPresenter;
import cz.alrenex.nevdama.mvp.presenter.MapGooglePresenter;
import cz.alrenex.nevdama.mvp.presenter.ParticipantsPresenter;
import cz.alrenex.nevdama.mvp.presenter.PoiPresenter;
import cz.alrenex.nevdama.mvp.presenter.SkipassPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.presenter.base.BaseMapPresenter;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.fragment.ChangeUserFragment;
import cz.alrenex.nevdama.ui.fragment.ContactsFragment;
import cz.alrenex.nevdama.ui.fragment.CountryFragment;
import cz.alrenex.nevdama.ui.fragment.GalleryFragment;
import cz.alrenex.nevdama.ui.fragment.HotelFragment;
import cz.alrenex.nevdama.ui.fragment.ImgDetailFragment;
import cz.alrenex.nevdama.ui.fragment.InviteUsersFragment;
import cz.alrenex.nevdama.ui.fragment.MapGoogleFragment;
import cz.alrenex.nevdama.ui.fragment.ParticipantsFragment;
import cz.alrenex.nevdama.ui.fragment.PoiFragment;
import cz.alrenex.nevdama.ui.fragment.PoiMapFragment;
import cz.alrenex.nevdama.ui.fragment.RouteFragment;
import cz.alrenex.nevdama.ui.fragment.SkipassFragment;
import cz.alrenex.nevdama.ui.fragment.base.BaseNucleusFragment;
import rx.plugins.RxJavaHooks;
import stubserver.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7-15: the tour's detail screens, on the tour "gurgl7" stored from the stand-in backend. */
public class TourDetailsTest extends AppTest {

    private static Fragment fragment(BaseFragmentActivity activity) {
        // The fragment BaseFragmentActivity placed in its fragment_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static GoogleMap map(BaseFragmentActivity activity) {
        // The hosted fragment must be a BaseNucleusFragment whose presenter is a BaseMapPresenter,
        // or the casts throw; callers check the map for null because it is not ready at first.
        return ((BaseMapPresenter) ((BaseNucleusFragment) fragment(activity)).getPresenter()).getMap();
    }

    /** The shown TextView under the view whose text is the given one. */
    private static View find(View view, String text) {
        // A view that is INVISIBLE or GONE prunes its whole subtree; text is compared after trim,
        // and the first depth-first match wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap, then the main looper runs (ButterKnife's debounced clicks are enabled again from it). */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void goOffline() {
        // With no active network info the app treats the device as offline; this lasts for the
        // rest of the test.
        shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void installApp(String name, String action, String scheme) {
        ShadowPackageManager packages = shadowOf(App.getContext().getPackageManager());
        // installApp("dialer", ACTION_DIAL, "tel") registers component
        // org.example.dialer/org.example.dialer.Main for tel: dial intents.
        ComponentName component = new ComponentName("org.example." + name, "org.example." + name + ".Main");
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents passed to startActivity match only filters with CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        try {
            // The shadow's method declares a checked exception, rethrown unchecked so callers need
            // no throws clause.
            packages.addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The e-mail a chooser started by the activity carries. */
    private static Intent nextEmail(BaseFragmentActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The activity wraps the e-mail in a chooser; the real ACTION_SEND intent is its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** A number tapped in the activity shows PhoneDialog; its two rows start the dialer and the SMS app. */
    private static void assertPhoneDialog(BaseFragmentActivity activity, String number) throws Exception {
        // The dialog shows asynchronously after the tap, so the latest dialog is awaited until it
        // is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.txt_call));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number goes into the URI as shown, spaces included, e.g. "tel:+43 5256 65012".
        assertEquals("tel:" + number, dial.getDataString());
        click(dialog.findViewById(R.id.txt_sms));
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:" + number, sms.getDataString());
        // Dismissed so the next call's await waits for a newly shown dialog instead of accepting
        // this one.
        dialog.dismiss();
    }

    @Test
    public void hotel() throws Exception {
        storeTour("gurgl7");
        // the stored sections keep their order_index order, whichever item query ends first
        for (int i = 0; i < 5; i++) {
            // Five reads give different item-query completion orders a chance to show; Parking is
            // stored even though its section lists nothing.
            assertEquals(Arrays.asList("Rooms", "Meals", "Wellness", "Parking"), storedTour("gurgl7").getHotel().getSections().stream()
                    .map(cz.alrenex.nevdama.domain.model.Section::getHeader).collect(java.util.stream.Collectors.toList()));
        }
        // Built through the controller rather than open so the screen can be paused and resumed
        // below.
        ActivityController<BaseFragmentActivity> screen = Robolectric.buildActivity(BaseFragmentActivity.class,
                BaseFragmentActivity.createIntent(App.getContext(), HotelFragment.class.getName(), HotelPresenter.createArguments("gurgl7"))).setup();
        BaseFragmentActivity activity = screen.get();
        await(() -> text(activity, R.id.txt_hotel_name).length() > 0);
        assertEquals("Hotel Alpenblick", text(activity, R.id.txt_hotel_name));
        assertEquals("Dorfstrasse 501, Oetztal", text(activity, R.id.txt_hotel_address));
        // Two gallery pages for the hotel's two images.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager_images)).getAdapter().getCount());
        ViewGroup stars = (ViewGroup) activity.findViewById(R.id.layout_hotel_stars);
        int shown = 0;
        // Four stars out of the row's children are visible; the rest are hidden.
        for (int i = 0; i < stars.getChildCount(); i++) if (stars.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        assertEquals(4, shown);
        // shown again when the screen comes back, each contact stands once
        screen.pause().resume();
        // Runs the work resume posted before the rows are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> contacts = texts(activity.findViewById(R.id.layout_phones_grouped));
        // A frequency of exactly one catches contact rows appended again on resume.
        assertEquals(contacts.toString(), 1, java.util.Collections.frequency(contacts, "Night desk"));
        assertTrue(contacts.toString(), contacts.containsAll(Arrays.asList("Reception", "+43 5256 65013", "p5013@example.org")));
        // sections: every row lies in the page, which scrolls as one; a last section with nothing to list shows no heading
        assertEquals(Arrays.asList("Rooms", "Double room", "TV", "Safe", "Meals", "Half board", "Breakfast 7-10", "Dinner 18-21",
                "Wellness", "Sauna", "Open 16-20", "Towels at reception"), texts(activity.findViewById(android.R.id.list)));

        click(activity.findViewById(R.id.btn_map));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoiMapFragment.class.getName(), next.getStringExtra("fragment"));
        // The map screen gets the tour id in its arguments.
        assertEquals("gurgl7", next.getBundleExtra("arguments").getString("tour_id"));

        // offline the map stays closed and the screen says why
        goOffline();
        click(activity.findViewById(R.id.btn_map));
        // Nothing was started while offline.
        assertNull(shadowOf(activity).getNextStartedActivity());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's message must be the no-internet text.
        assertEquals(activity.getString(R.string.error_no_internet),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void contactsFromTheContactBar() throws Exception {
        storeTour("gurgl7");
        // Registered apps let the phone dialog's dial and SMS intents resolve.
        installApp("dialer", Intent.ACTION_DIAL, "tel");
        installApp("sms", Intent.ACTION_SENDTO, "smsto");
        // the tour being shown is the active one; the contact bar of any screen opens its contacts
        new SharedPreferencesInteractor().setActiveTour("gurgl7");
        BaseFragmentActivity hotel = open(HotelFragment.class, HotelPresenter.createArguments("gurgl7"));
        // The contact bar of the hotel screen opens the active tour's contacts.
        click(hotel.findViewById(R.id.btn_contactbar));
        Intent intent = shadowOf(hotel).getNextStartedActivity();
        assertEquals(ContactsFragment.class.getName(), intent.getStringExtra("fragment"));

        BaseFragmentActivity activity = open(intent);
        await(() -> text(activity, R.id.txt_police_number).length() > 0);
        // Emergency numbers: 133 police, 144 ambulance, 122 fire brigade.
        assertEquals("133", text(activity, R.id.txt_police_number));
        assertEquals("144", text(activity, R.id.txt_ambulance_number));
        assertEquals("122", text(activity, R.id.txt_firemans_number));
        assertEquals("Hotel Alpenblick", text(activity, R.id.txt_hotel_name));
        assertEquals("+43 5256 65013", text(activity, R.id.txt_contacts_phone_1));
        assertTrue(texts(activity.findViewById(R.id.layout_delegates)).contains("Petra Novakova"));
        // the first hotel contact as a delegate's, the other hotel contacts, then the instruction's
        View grouped = activity.findViewById(R.id.layout_phones_grouped);
        List<String> contacts = texts(grouped);
        // indexOf gives -1 for a missing text. Requiring the first number at index 0 or above and
        // before Night desk puts Night desk at 1 or above. Ski school and Doctor must then sit
        // after it, so all four are present in that order.
        assertTrue(contacts.toString(), contacts.indexOf("+43 664 15013") < contacts.indexOf("Night desk")
                && contacts.indexOf("+43 664 15013") >= 0 && contacts.indexOf("Night desk") < contacts.indexOf("Ski school")
                && contacts.indexOf("Night desk") < contacts.indexOf("Doctor"));
        // The remaining hotel numbers are listed as well.
        assertTrue(contacts.containsAll(Arrays.asList("+43 5256 65014", "+43 5256 65012")));

        click(activity.findViewById(R.id.layout_police));
        assertPhoneDialog(activity, "133");
        // a contact row's number and e-mail start from the activity
        click(find(grouped, "+43 5256 65012"));
        assertPhoneDialog(activity, "+43 5256 65012");
        click(find(grouped, "p5012@example.org"));
        // The e-mail goes to the tapped address as the first EXTRA_EMAIL recipient.
        assertEquals("p5012@example.org", nextEmail(activity).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // so do a delegate's
        View delegates = activity.findViewById(R.id.layout_delegates);
        click(find(delegates, "+43 664 555 111"));
        assertPhoneDialog(activity, "+43 664 555 111");
        click(find(delegates, "delegate@example.org"));
        assertEquals("delegate@example.org", nextEmail(activity).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void country() throws Exception {
        storeTour("gurgl7");
        // the route screen's country row opens it with the journey's country
        BaseFragmentActivity activity = open(CountryFragment.class,
                CountryPresenter.createArguments("gurgl7", new DatabaseInteractor().loadJourney(5011).toBlocking().first().getCountries().get(0)));
        await(() -> text(activity, R.id.txt_limit_city).length() > 0);
        assertEquals("50", text(activity, R.id.txt_limit_city));
        assertEquals("100", text(activity, R.id.txt_limit_countriside));
        assertEquals("130", text(activity, R.id.txt_limit_highway));
        // each section keeps its title above its paragraphs
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_title_fees).getVisibility());
        assertEquals(Arrays.asList("10 days: 11.50 EUR", "2 months: 29 EUR"), texts(activity.findViewById(R.id.layout_fees)));
        assertEquals("1.55 EUR", text(activity, R.id.txt_price_petrol));
        assertEquals("1.62 EUR", text(activity, R.id.txt_price_oil));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_title_rules).getVisibility());
        assertEquals(Arrays.asList("Winter tyres are compulsory.", "Snow chains in the car."), texts(activity.findViewById(R.id.layout_rules)));
        assertEquals("Embassy street 1, capital", text(activity, R.id.txt_address));
        assertEquals("+43 1 111 112", text(activity, R.id.txt_phone_two));
        assertEquals("consulate@example.org", text(activity, R.id.txt_email));
        // A third consulate phone is absent, so its row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_phone_3).getVisibility());
    }

    @Test
    public void countryWithoutLimitOrDetails() throws Exception {
        // A country built in code, so only the fields set here are present.
        cz.alrenex.nevdama.domain.model.Country germany = new cz.alrenex.nevdama.domain.model.Country();
        germany.setName("Germany");
        germany.setCitySpeed("50");
        germany.setCountrySideSpeed("100");
        // A highway limit of "0" is shown as the no-limit text.
        germany.setHighwaySpeed("0");
        germany.setHighwayPriceString("No highway fee.");
        germany.setPetrolPrice("1.70 EUR");
        BaseFragmentActivity activity = open(CountryFragment.class, CountryPresenter.createArguments("gurgl7", germany));
        await(() -> text(activity, R.id.txt_limit_city).length() > 0);
        assertEquals(activity.getString(R.string.country_no_limit), text(activity, R.id.txt_limit_highway));
        // one fee is a plain text, a missing price hides its row, missing rules and consulate rows hide them
        assertEquals(Arrays.asList("No highway fee."), texts(activity.findViewById(R.id.txt_fees)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_petrol).getVisibility());
        // No oil price was set, so its row is hidden while the petrol row shows.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_oil).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_title_rules).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_phone_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_email).getVisibility());
    }

    @Test
    public void participants() throws Exception {
        Tour tour = storeTour("gurgl7");
        installApp("dialer", Intent.ACTION_DIAL, "tel");
        installApp("sms", Intent.ACTION_SENDTO, "smsto");
        // The current user's id is passed so that user's row can come first and carry "not you".
        BaseFragmentActivity activity = open(ParticipantsFragment.class,
                ParticipantsPresenter.createArguments("gurgl7", tour.getInsurancePhone(), tour.getFrom(), tour.getUserId()));
        RecyclerView list = (RecyclerView) activity.findViewById(android.R.id.list);
        // Three rows; reading names waits until all of them are bound.
        await(() -> list.getChildCount() == 3);
        // the current user first, the others by name; "not you" only on one's own row
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText().toString().trim());
        assertEquals(Arrays.asList("Jana Dvorakova", "Eva Dvorakova", "Tomas Dvorak"), names);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.txt_not_you).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.txt_not_you).getVisibility());

        // the rows have a (hidden) btn_insurance of their own: take the one beside btn_invite
        click(((View) activity.findViewById(R.id.btn_invite).getParent()).findViewById(R.id.btn_insurance));
        // The tour's insurance phone opens the phone dialog.
        assertPhoneDialog(activity, "+420 222 111 000");

        // invite opens the list of the others (Eva, Tomas): both ticked get one e-mail with the tour's code
        click(activity.findViewById(R.id.btn_invite));
        // The invite screen is opened from the intent the participants screen started.
        BaseFragmentActivity invite = open(shadowOf(activity).getNextStartedActivity());
        RecyclerView others = (RecyclerView) invite.findViewById(android.R.id.list);
        await(() -> others.getChildCount() == 2);
        // Both other participants are ticked before sending.
        for (int i = 0; i < 2; i++) ((CheckBox) others.getChildAt(i).findViewById(R.id.checkBox)).setChecked(true);
        click(invite.findViewById(R.id.btn_invite));
        Intent email = nextEmail(invite);
        // Recipients follow the list order, Eva then Tomas.
        assertEquals(Arrays.asList("eva.dvorakova@example.org", "tomas.dvorak@example.org"), Arrays.asList(email.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals(invite.getString(R.string.invite_users_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body must include the tour code gurgl7.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("gurgl7"));

        click(list.getChildAt(0).findViewById(R.id.txt_not_you));
        Intent changeUser = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeUserFragment.class.getName(), changeUser.getStringExtra("fragment"));
        assertEquals("gurgl7", changeUser.getBundleExtra("arguments").getString("tour_id"));
        // The change-user screen receives the current user, ga1.
        assertEquals("ga1", changeUser.getBundleExtra("arguments").getString("user_id"));
    }

    private static boolean backendHasApp(String userId) {
        // Reads the gurgl7 users array StubServers holds; an unknown id throws an AssertionError
        // naming it, so a wrong id fails rather than reading as false.
        for (JsonElement user : StubServers.get().tours.get("gurgl7").getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(userId)) return user.getAsJsonObject().get("hasApp").getAsBoolean();
        }
        throw new AssertionError(userId);
    }

    @Test
    public void changeUser() throws Exception {
        storeTour("gurgl7");
        // The change-user screen opens with ga1 as the current user.
        BaseFragmentActivity activity = open(ChangeUserFragment.class, TourPresenter.newArgumentsForUser("gurgl7", "ga1"));
        RecyclerView list = (RecyclerView) activity.findViewById(android.R.id.list);
        await(() -> list.getChildCount() == 3);
        View continueButton = activity.findViewById(R.id.btn_continue);
        // sorted by name: Eva, Jana, Tomas
        click(list.getChildAt(2));
        // Continue becomes enabled only once a row is chosen.
        assertTrue(continueButton.isEnabled());

        // offline the switch fails and nothing changes: the failure's one visible end is the keyboard put away
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        continueButton.setFocusableInTouchMode(true);
        // The keyboard needs a focused view; showing it first makes its disappearance the
        // observable sign of the failed switch.
        assertTrue(continueButton.requestFocus());
        keyboard.showSoftInput(continueButton, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // With the servers stopped the switch request fails; finally restarts them so the online
        // retry and later tests have a backend.
        StubServers.stop();
        try {
            click(continueButton);
            await(() -> !shadowOf(keyboard).isSoftInputVisible());
            assertFalse(activity.isFinishing());
            // The stored tour still names ga1 as its user.
            assertEquals("ga1", storedTour("gurgl7").getUserId());
        } finally {
            StubServers.start();
        }
        // The backend was not changed either.
        assertFalse(backendHasApp("ga2"));

        // Online the same tap succeeds and the screen finishes.
        click(continueButton);
        await(activity::isFinishing);
        assertTrue(backendHasApp("ga2"));
        assertFalse(backendHasApp("ga1"));
        // The local store may update after the screen finishes, so the new user id is awaited.
        await(() -> "ga2".equals(storedTour("gurgl7").getUserId()));
        for (cz.alrenex.nevdama.domain.model.User user : storedTour("gurgl7").getUsers()) {
            // hasApp is true exactly for ga2; the user id is the failure message.
            assertEquals(user.getId(), user.getId().equals("ga2"), user.isHasApp());
        }

        // choosing oneself again keeps one the tour's user with the app
        BaseFragmentActivity again = open(ChangeUserFragment.class, TourPresenter.newArgumentsForUser("gurgl7", "ga2"));
        RecyclerView sameList = (RecyclerView) again.findViewById(android.R.id.list);
        await(() -> sameList.getChildCount() == 3);
        // Row 2 is now the current user, ga2, chosen again.
        click(sameList.getChildAt(2));
        click(again.findViewById(R.id.btn_continue));
        await(again::isFinishing);
        for (cz.alrenex.nevdama.domain.model.User user : storedTour("gurgl7").getUsers()) {
            assertEquals(user.getId(), user.getId().equals("ga2"), user.isHasApp());
        }
    }

    @Test
    public void routeAndFullMap() throws Exception {
        storeTour("gurgl7");
        // true gives the outbound route Prague to Oetztal; routeBackOffline passes false and gets
        // the reversed one.
        BaseFragmentActivity activity = open(RouteFragment.class, DetailArrivalPresenter.createArguments(5011, "gurgl7", true));
        // The map is null until ready and has no polylines until the journey is drawn.
        await(() -> map(activity) != null && !map(activity).getPolylines().isEmpty());
        assertEquals("Prague \u2192 Oetztal", text(activity, R.id.txt_route));
        assertEquals("7 h 30 min, 620 km", text(activity, R.id.txt_duration_distance));
        assertEquals(Arrays.asList("Prague", "Linz", "Innsbruck"), texts(activity.findViewById(R.id.layout_info)));
        assertEquals(Arrays.asList("Austria"), texts(activity.findViewById(R.id.layout_countries)));
        // the journey's four cities as one line, a dot on each and its two ends marked
        assertEquals(4, map(activity).getPolylines().get(0).getPoints().size());
        // The line starts at Prague's latitude 50.08, within 1e-4.
        assertEquals(50.08, map(activity).getPolylines().get(0).getPoints().get(0).latitude, 1e-4);
        // Six markers: four city dots plus the two ends.
        assertEquals(6, map(activity).getMarkers().size());

        click(activity.findViewById(R.id.img_route_detail));
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapGoogleFragment.class.getName(), full.getStringExtra("fragment"));
        BaseFragmentActivity fullMap = open(full);
        await(() -> map(fullMap) != null && !map(fullMap).getPolylines().isEmpty());
        assertEquals(4, map(fullMap).getPolylines().get(0).getPoints().size());

        // the arrival tab's full map: one route per start and stop pair, every one drawn
        ArrayList<StartStopRoutePoints> pairs = new ArrayList<>(Arrays.asList(
                new StartStopRoutePoints(new LatLng(50.08, 14.43), new LatLng(48.31, 14.29)),
                new StartStopRoutePoints(new LatLng(48.31, 14.29), new LatLng(46.92, 11.02))));
        BaseFragmentActivity routes = open(MapGoogleFragment.class, MapGooglePresenter.createStartStopBundle(pairs));
        // Waits for at least two lines, then the exact count makes any extra line fail.
        await(() -> map(routes) != null && map(routes).getPolylines().size() >= 2);
        assertEquals(2, map(routes).getPolylines().size());

        // a journey read after the map is ready is still drawn
        slowNewThreads();
        // io() work is moved onto the new-thread scheduler, so slowNewThreads applies to the
        // journey read too and the map is ready first.
        RxJavaHooks.setOnIOScheduler(RxJavaHooks.getOnNewThreadScheduler());
        BaseFragmentActivity slow = open(RouteFragment.class, DetailArrivalPresenter.createArguments(5011, "gurgl7", true));
        await(() -> map(slow) != null && !map(slow).getPolylines().isEmpty());
    }

    @Test
    public void routeBackOffline() throws Exception {
        storeTour("gurgl7");
        // Offline before opening, so the screen starts without network.
        goOffline();
        BaseFragmentActivity activity = open(RouteFragment.class, DetailArrivalPresenter.createArguments(5011, "gurgl7", false));
        await(() -> text(activity, R.id.txt_route).length() > 0);
        // the way back runs the other way, with its own notes
        assertEquals("Oetztal \u2192 Prague", text(activity, R.id.txt_route));
        // The way back lists the cities in reverse order.
        assertEquals(Arrays.asList("Innsbruck", "Linz", "Prague"), texts(activity.findViewById(R.id.layout_info)));
        // offline there is no live map, only the stored picture
        assertEquals(View.GONE, activity.findViewById(R.id.container_map).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img_route_detail).getVisibility());
    }

    @Test
    public void pointsOfInterest() throws Exception {
        Tour tour = storeTour("gurgl7");
        // Copied into an ArrayList for the POI screen's arguments.
        ArrayList<Poi> pois = new ArrayList<>(tour.getHotel().getDestination().getPois());
        BaseFragmentActivity activity = open(PoiFragment.class, PoiPresenter.createArguments(pois, "gurgl7"));
        View layout = activity.findViewById(R.id.layout_poi);
        // Category texts load asynchronously; at least three must be present.
        await(() -> texts(layout).size() >= 3);
        assertTrue(texts(layout).toString(), texts(layout).containsAll(Arrays.asList("rental", "pharmacy", "restaurant")));
        // The parent of the category text takes the tap, then the parent of the POI's name opens
        // its map.
        click((View) find(layout, "pharmacy").getParent());
        click((View) find(layout, "Pharmacy Soelden").getParent());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoiMapFragment.class.getName(), intent.getStringExtra("fragment"));

        slowNewThreads(); // the map comes before the tour
        // Permission granted before the map screen opens, so it can later show one's own position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BaseFragmentActivity mapActivity = open(intent);
        // Four markers: three POIs and the hotel, which is last.
        await(() -> map(mapActivity) != null && map(mapActivity).getMarkers().size() == 4);
        List<Marker> markers = map(mapActivity).getMarkers();
        assertEquals("Hotel Alpenblick", markers.get(3).getTitle());
        // the chosen POI is orange with its window open
        Marker selected = markers.get(1);
        assertEquals("Pharmacy Soelden", selected.getTitle());
        assertTrue(selected.isInfoWindowShown());
        assertTrue(selected.getSnippet().contains("Main street 2"));
        // The chosen POI has the orange pin; others keep the plain one.
        assertEquals(R.drawable.ic_map_pin_orange, selected.getIcon().getResourceId());
        assertEquals(R.drawable.ic_map_pin, markers.get(0).getIcon().getResourceId());
        // a tap on another POI moves the highlight; a tap on the hotel highlights nothing
        map(mapActivity).clickMarker(markers.get(0));
        assertEquals(R.drawable.ic_map_pin_orange, markers.get(0).getIcon().getResourceId());
        assertEquals(R.drawable.ic_map_pin, selected.getIcon().getResourceId());
        map(mapActivity).clickMarker(markers.get(3));
        // The hotel keeps its own icon, and no POI stays orange.
        assertEquals(R.drawable.ic_map_hotel, markers.get(3).getIcon().getResourceId());
        assertEquals(R.drawable.ic_map_pin, markers.get(0).getIcon().getResourceId());

        // one's own position shows as a dot, and a tap on the dot highlights nothing
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(46.87);
        here.setLongitude(11.03);
        // Position 46.87, 11.03 from the network provider.
        shadowOf((LocationManager) mapActivity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        click(mapActivity.findViewById(R.id.img_position));
        // The position dot is the fifth marker, at index 4.
        await(() -> markers.size() == 5);
        map(mapActivity).clickMarker(markers.get(4));
        // Tapping the dot leaves it blue and highlights nothing.
        assertEquals(R.drawable.dot_blue_map, markers.get(4).getIcon().getResourceId());
    }

    @Test
    public void skipass() throws Exception {
        Tour tour = storeTour("gurgl7");
        BaseFragmentActivity activity = open(SkipassFragment.class,
                SkipassPresenter.newArguments(tour.getHotel().getInstruction(), tour.getHotel().getImageUrls().get(0)));
        View info = activity.findViewById(R.id.layout_skipass_info);
        await(() -> !texts(info).isEmpty());
        // The instruction is shown as two paragraphs.
        assertEquals(Arrays.asList("Skipass at the valley station.", "Bring a photo."), texts(info));
        // The photo is loaded asynchronously; the test passes once a drawable is set.
        await(() -> ((android.widget.ImageView) activity.findViewById(R.id.img_photo)).getDrawable() != null);
    }

    @Test
    public void imageViewer() throws Exception {
        storeTour("gurgl7");
        // a photo that no screen has loaded yet is fetched for the viewer
        BaseFragmentActivity first = open(ImgDetailFragment.class, ImgDetailFragment.newArguments("http://127.0.0.1:18083/img/hotel-501-2.png?q=" + System.nanoTime(), 0, 0));
        await(() -> {
            // Each check moves the looper clock by 50 ms so Picasso's delayed delivery can run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return ((android.widget.ImageView) first.findViewById(R.id.img_webcam)).getDrawable() != null;
        });
        BaseFragmentActivity hotel = open(HotelFragment.class, HotelPresenter.createArguments("gurgl7"));
        ViewPager pager = (ViewPager) hotel.findViewById(R.id.viewpager_images);
        // the gallery pages are GalleryFragments, each showing its photo
        // (Picasso hands its results over in batches after 200 ms: Robolectric's clock moves only when told)
        await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return pager.getAdapter() != null && fragment(hotel).getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof GalleryFragment && ((android.widget.ImageView) f.getView()).getDrawable() != null);
        });
        // The zoom button opens the viewer for the current page, the first image, hotel-501-1.png.
        click(hotel.findViewById(R.id.img_zoom));
        Intent intent = shadowOf(hotel).getNextStartedActivity();
        assertEquals(ImgDetailFragment.class.getName(), intent.getStringExtra("fragment"));
        assertEquals("http://127.0.0.1:18083/img/hotel-501-1.png", intent.getBundleExtra("arguments").getString("image_url"));

        BaseFragmentActivity viewer = open(intent);
        // The progress view hides once loading ends, after which the image must be set.
        await(() -> viewer.findViewById(R.id.view_progress).getVisibility() == View.GONE);
        assertNotNull(((android.widget.ImageView) viewer.findViewById(R.id.img_webcam)).getDrawable());
        // The viewer shows no contact bar.
        assertEquals(View.GONE, viewer.findViewById(R.id.btn_contactbar).getVisibility());
    }
}
