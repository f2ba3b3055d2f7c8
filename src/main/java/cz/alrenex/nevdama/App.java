/*
 * In onCreate, starts the app's libraries and keeps shared singletons in static fields: the Dagger
 * component built from AppModule and DaoModule, the leak watcher, the application context and an
 * analytics tracker wrapper. Other code reads these through the static getters and the two track
 * methods. Before onCreate has run, the getters return null and the track methods throw
 * NullPointerException. Image loading is set up last by installing a Picasso singleton backed by
 * an OkHttp client with a disk cache.
 */
package cz.alrenex.nevdama;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import cz.alrenex.nevdama.di.AppComponent;
import cz.alrenex.nevdama.di.AppModule;
import cz.alrenex.nevdama.di.DaggerAppComponent;
import cz.alrenex.nevdama.di.DaoModule;
import cz.alrenex.nevdama.service.GATracker;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

import java.io.File;

import net.danlew.android.joda.JodaTimeAndroid;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends MultiDexApplication {

    private static AppComponent component;
    private static RefWatcher refWatcher;
    private static Context context;
    private static GATracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);

        Branch.getAutoInstance(this);



        FirebaseApp.initializeApp(this);
        context = getApplicationContext();

        // Both modules receive this Application instance.
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .daoModule(new DaoModule(this))
                .build();
        refWatcher = LeakCanary.install(this);

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
            .setDefaultFontPath(getString(R.string.montserrat_regular))
            .setFontAttrId(R.attr.fontPath)
            .build());

        Fabric.with(this, new Crashlytics());

        //google analytics
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        analytics.dispatchLocalHits();

        Tracker tracker = analytics.newTracker(R.xml.global_tracker);
        // The static field is assigned here, and trackButtonClick and trackScreen reach the
        // underlying Tracker through GATracker's tracker field.
        this.tracker = new GATracker(tracker);

        Picasso.Builder builder = new Picasso.Builder(this);
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.retryOnConnectionFailure(true);
        File cacheDir = new File(getApplicationContext().getCacheDir(), "picasso-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // 2147483647L is Integer.MAX_VALUE, so the cache may grow to about 2 GiB in this
        // directory.
        OkHttpClient okHttp3Client = okHttpBuilder
                .cache(new Cache(cacheDir, 2147483647L))
                .build();
        OkHttp3Downloader okHttp3Downloader = new OkHttp3Downloader(okHttp3Client);
        builder.downloader(okHttp3Downloader);
        // Picasso accepts a singleton only once and only before its default instance is first
        // used, so this must run in onCreate ahead of any image loading.
        Picasso.setSingletonInstance(builder.build());

        ButterKnife.setDebug(false);

    }

    public static AppComponent getComponent() {
        return component;
    }

    public static RefWatcher getRefWatcher() {
        return refWatcher;
    }

    public static Context getContext() {
        return context;
    }

    public static void trackButtonClick(String buttonName) {
        tracker.tracker.send(new HitBuilders.EventBuilder("BUTTON_CLICK", buttonName)
                .setCustomDimension(1, "production")
                .build());
    }

    public static void trackScreen(String screenName) {
        // Setting "&cd" on the tracker keeps the screen name for this hit and for later ones,
        // button clicks included, until the next trackScreen call. Every hit also carries custom
        // dimension 1 as "production".
        tracker.tracker.set("&cd", screenName);
        tracker.tracker.send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, "production").build());
    }

}
