/*
 * Supplies the Application from an AppModule to Dagger: create wraps the module, and each get asks
 * the module for its app and rejects null before returning it.
 */
package cz.alrenex.nevdama.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
    private final AppModule appModule;

    private AppModule_ProvideApplicationFactory(AppModule appModule) {
        assert appModule != null;
        this.appModule = appModule;
    }

    public static Factory<Application> create(AppModule appModule) {
        return new AppModule_ProvideApplicationFactory(appModule);
    }

    @Override
    public final Application get() {
        // Throws NullPointerException with this message if the module's app is null.
        return Preconditions.checkNotNull(appModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
