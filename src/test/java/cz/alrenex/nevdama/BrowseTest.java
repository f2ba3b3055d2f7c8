/*
 * Drives the browse screens end to end under Robolectric against the test servers. It covers the
 * regions tab and its country filter, a region's destinations with the snow-alert switch, a
 * destination's gallery, resorts and forecast, and a resort's details and webcams. Each test opens
 * a screen, waits with await for the background loads, clicks rows through clickRow, and builds
 * the next screen from the intent the click started. Offline parts stop the servers, reopen the
 * same intent, expect the stored data, and restart the servers in finally. Snow alerts are checked
 * through the device registrations the servers record.
 */
package cz.alrenex.nevdama;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.mvp.presenter.DestinationPresenter;
import cz.alrenex.nevdama.mvp.presenter.DestinationsPresenter;
import cz.alrenex.nevdama.ui.activity.MainActivity;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.adapter.RegionAdapter;
import cz.alrenex.nevdama.ui.fragment.DestinationFragment;
import cz.alrenex.nevdama.ui.fragment.DestinationsFragment;
import cz.alrenex.nevdama.ui.fragment.ImgDetailFragment;
import cz.alrenex.nevdama.ui.fragment.RegionsFragment;
import cz.alrenex.nevdama.ui.fragment.ResortFragment;
import cz.alrenex.nevdama.ui.view.CountryButtonView;
import cz.alrenex.nevdama.ui.view.WeatherView;
import cz.alrenex.nevdama.ui.view.WeatherWithGraphView;
import stubserver.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16-19: regions, a region's destinations, a destination, a ski resort. */
public class BrowseTest extends AppTest {

    /**
     * Returns null while the adapter has no data yet, so callers check for null before size.
     */
    static List<String> regionNames(RegionsFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(android.R.id.list);
        RegionAdapter adapter = (RegionAdapter) list.getAdapter();
        return adapter.getData() == null ? null
                : adapter.getData().stream().map(Region::getRegion).collect(Collectors.toList());
    }

    /** The regions tab shows the backend's regions, keeps them for offline, filters by country. */
    @Test
    public void regions() throws Exception {
        // MainActivity is launched on its own; its regions fragment may appear after setup, hence
        // the wait that follows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> find(main.getSupportFragmentManager(), RegionsFragment.class) != null);
        RegionsFragment regions = find(main.getSupportFragmentManager(), RegionsFragment.class);
        await(() -> regionNames(regions) != null && regionNames(regions).size() == 3);
        List<String> all = regionNames(regions);
        // The order asserted here is the adapter's order, not a sort done by the test.
        assertEquals(Arrays.asList("Dolomites", "Savoie", "Tyrol"), all);

        // filter: pick Italy
        CountryButtonView italy = regions.getPresenter().countryButtons.stream()
                .filter(b -> b.getCountryCode().equals("ITA")).findFirst().get();
        // The filter applies asynchronously, so each click is followed by a wait on the list size.
        italy.getButton().performClick();
        await(() -> regionNames(regions).size() == 1);
        assertEquals(Arrays.asList("Dolomites"), regionNames(regions));
        // With Italy still picked, picking France gives two regions, so the test expects the
        // country picks to add up rather than replace each other.
        regions.getPresenter().countryButtons.stream().filter(b -> b.getCountryCode().equals("FRA")).findFirst().get()
                .getButton().performClick();
        await(() -> regionNames(regions).size() == 2);
        assertEquals(Arrays.asList("Dolomites", "Savoie"), regionNames(regions));
        // ALL brings back the full list of three.
        regions.getPresenter().countryButtons.stream().filter(b -> b.getCountryCode().equals("ALL")).findFirst().get()
                .getButton().performClick();
        await(() -> regionNames(regions).size() == 3);

        // offline: the stored regions show
        StubServers.stop();
        // With the servers down, a fresh MainActivity can only show what the first run stored.
        try {
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> find(again.getSupportFragmentManager(), RegionsFragment.class) != null);
            RegionsFragment offline = find(again.getSupportFragmentManager(), RegionsFragment.class);
            await(() -> regionNames(offline) != null && regionNames(offline).size() == 3);
            // The stored regions must match the online ones in content and order.
            assertEquals(all, regionNames(offline));
        } finally {
            // Restarting in finally keeps a failed assertion from leaving the servers down for the
            // next test.
            StubServers.start();
        }
    }

    /** Clicks the list row at the position as a finger would (the list lays its rows out first). */
    static void clickRow(RecyclerView list, int position) {
        // A RecyclerView creates its view holders only during layout, so without this measure and
        // layout findViewHolderForAdapterPosition returns null and the click throws. Only rows
        // that fit into 1080 by 1920 pixels can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A region opens its destinations; the snow-alert switch registers the region's resorts and drops them. */
    @Test
    public void destinations() throws Exception {
        // Opens the regions screen alone, with no arguments.
        BaseFragmentActivity host = open(RegionsFragment.class, null);
        RegionsFragment regions = find(host.getSupportFragmentManager(), RegionsFragment.class);
        await(() -> regionNames(regions) != null && regionNames(regions).size() == 3);
        // Looks up Tyrol by its index in the shown list rather than assuming a fixed position.
        clickRow(regions.getView().findViewById(android.R.id.list), regionNames(regions).indexOf("Tyrol"));
        // Robolectric only records the started activity, so the test builds that screen from the
        // recorded intent.
        BaseFragmentActivity screen = open(shadowOf(host).getNextStartedActivity());
        DestinationsFragment destinations = find(screen.getSupportFragmentManager(), DestinationsFragment.class);
        RecyclerView list = destinations.getView().findViewById(android.R.id.list);
        // Tyrol has two destinations in the server data.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Tyrol", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());

        CheckBox alert = destinations.getView().findViewById(R.id.checkNotification);
        assertFalse(alert.isChecked());
        // Clearing the recorded registrations makes awaitSnowAlert see only the ones caused by
        // this switch.
        StubServers.get().devices.clear();
        alert.performClick();
        // Switching on registers the resorts of both of the region's destinations, 11 and 12 from
        // one and 21 from the other.
        awaitSnowAlert(Arrays.asList("11", "12", "21"));
        alert.performClick();
        // Switching off is expected to send a registration with an empty id list.
        awaitSnowAlert(Arrays.asList());

        // offline: the region's stored destinations show
        StubServers.stop();
        try {
            // The screen is reopened from the same intent, so it asks for the same region while
            // offline.
            RecyclerView stored = find(open(screen.getIntent()).getSupportFragmentManager(), DestinationsFragment.class)
                    .getView().findViewById(android.R.id.list);
            await(() -> stored.getAdapter() != null && stored.getAdapter().getItemCount() == 2);
        } finally {
            StubServers.start();
        }
    }

    /** Waits until the device's newest registration carries these (sorted) snow-alert resort ids. */
    static void awaitSnowAlert(List<String> resortIds) throws Exception {
        // Only the newest registration counts. One without the skiresortIds key keeps the wait
        // going instead of failing.
        await(() -> {
            List<JsonObject> devices = StubServers.get().devices;
            if (devices.isEmpty()) return false;
            JsonObject device = devices.get(devices.size() - 1);
            if (!device.has("skiresortIds")) return false;
            List<String> ids = new ArrayList<>();
            device.getAsJsonArray("skiresortIds").forEach(id -> ids.add(id.getAsString()));
            // Sorting makes the order in the request irrelevant. The comparison is between
            // strings, so expected lists must be given in string order (for example "21" before
            // "3").
            Collections.sort(ids);
            return ids.equals(resortIds);
        });
    }

    /** A destination of the region shows its gallery, ski resorts, forecast and snow alert. */
    @Test
    public void destination() throws Exception {
        // Opens region 1's destinations directly, skipping the regions screen.
        BaseFragmentActivity region = open(DestinationsFragment.class, DestinationsPresenter.createArguments(1, "Tyrol"));
        RecyclerView destinations = find(region.getSupportFragmentManager(), DestinationsFragment.class).getView()
                .findViewById(android.R.id.list);
        await(() -> destinations.getAdapter() != null && destinations.getAdapter().getItemCount() == 2);
        // Row 0 is Oetztal, as the toolbar check below confirms.
        clickRow(destinations, 0);
        BaseFragmentActivity screen = open(shadowOf(region).getNextStartedActivity());
        View view = find(screen.getSupportFragmentManager(), DestinationFragment.class).getView();
        ViewPager gallery = view.findViewById(R.id.viewpager_images);
        await(() -> gallery.getAdapter() != null);
        assertEquals("Oetztal", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // the ski map, two photos and one picture of each of the two resorts
        assertEquals(5, gallery.getAdapter().getCount());
        RecyclerView resorts = view.findViewById(R.id.list_skiresorts);
        assertEquals(2, resorts.getAdapter().getItemCount());
        ViewGroup weather = view.findViewById(R.id.layout_weather_view);
        // A destination shows the forecast with a graph, while a resort shows the plain
        // WeatherView.
        await(() -> weather.getChildCount() == 1 && weather.getChildAt(0) instanceof WeatherWithGraphView);

        // Clearing first ensures the wait below only sees this click's registration.
        StubServers.get().devices.clear();
        ((CheckBox) view.findViewById(R.id.checkNotification)).performClick();
        // Only the destination's own resorts, 11 and 12, are expected here, without the region's
        // 21.
        awaitSnowAlert(Arrays.asList("11", "12"));

        // opened again (the destination is stored by now), it shows with its alert on
        View again = find(open(screen.getIntent()).getSupportFragmentManager(), DestinationFragment.class).getView();
        // The gallery's adapter is the sign the reopened screen has loaded before the alert state
        // is checked.
        CheckBox alert = again.findViewById(R.id.checkNotification);
        await(() -> ((ViewPager) again.findViewById(R.id.viewpager_images)).getAdapter() != null);
        assertTrue(alert.isChecked());
        // turned off, the device is registered without the destination's resorts
        alert.performClick();
        // Turning the alert off leaves the device registered with no resort ids.
        awaitSnowAlert(Arrays.asList());
    }

    /** A resort of the destination shows snow, slopes, the day's weather and webcams (stored for offline); an image opens the viewer. */
    @Test
    public void resort() throws Exception {
        // Opens destination 101 directly.
        BaseFragmentActivity destination = open(DestinationFragment.class, DestinationPresenter.createArguments(101));
        RecyclerView resorts = find(destination.getSupportFragmentManager(), DestinationFragment.class).getView()
                .findViewById(R.id.list_skiresorts);
        await(() -> resorts.getAdapter() != null);
        clickRow(resorts, 0);
        // The intent is kept so the same resort can be reopened offline at the end.
        Intent resortIntent = shadowOf(destination).getNextStartedActivity();
        BaseFragmentActivity screen = open(resortIntent);
        View view = find(screen.getSupportFragmentManager(), ResortFragment.class).getView();
        RecyclerView webcams = view.findViewById(R.id.list_webcams);
        ViewGroup weather = view.findViewById(R.id.layout_weather_view);
        await(() -> webcams.getAdapter() != null && weather.getChildCount() == 1);
        assertEquals("Obergurgl-Hochgurgl", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // These values come from the test servers' resort data.
        assertEquals("120 cm", ((TextView) view.findViewById(R.id.txt_snow_uphill)).getText().toString());
        assertEquals("8 km (14 %)", ((TextView) view.findViewById(R.id.txt_black)).getText().toString());
        assertEquals(2, webcams.getAdapter().getItemCount());
        assertTrue(weather.getChildAt(0) instanceof WeatherView);
        // the day's four forecast periods
        assertEquals(4, ((RecyclerView) weather.findViewById(R.id.list_weather)).getAdapter().getItemCount());

        // Clicking a webcam starts the image viewer.
        clickRow(webcams, 0);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        // The viewer intent names the fragment class in its "fragment" extra, as
        // BaseFragmentActivity.createIntent builds it.
        assertEquals(ImgDetailFragment.class.getName(), viewer.getStringExtra("fragment"));
        assertTrue(find(open(viewer).getSupportFragmentManager(), ImgDetailFragment.class).isAdded());

        StubServers.stop();
        try {
            View offline = find(open(resortIntent).getSupportFragmentManager(), ResortFragment.class).getView();
            RecyclerView stored = offline.findViewById(R.id.list_webcams);
            await(() -> stored.getAdapter() != null);
            // Offline, the resort must show as many webcams as it showed online, which proves they
            // were stored.
            assertEquals(webcams.getAdapter().getItemCount(), stored.getAdapter().getItemCount());
        } finally {
            StubServers.start();
        }
    }
}
