package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.App;

/**
 * Application scope module responsible for application related objects
 */
public class AppModule {
    public static final String TAG = AppModule.class.getName();

    /**
     * Read directly by the generated factory, which rejects a null value on first get.
     */
    final App app;

    public AppModule(App app) {
        this.app = app;
    }
}
