package cz.alrenex.nevdama.di;

import android.app.Application;

import cz.alrenex.nevdama.App;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application scope module responsible for application related objects
 */
@Module
public class AppModule {
    public static final String TAG = AppModule.class.getName();

    /**
     * Returned by provideApplication; the generated factory rejects a null value on first get.
     */
    final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return app;
    }
}
