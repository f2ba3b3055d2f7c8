/*
 * Declares what the application's Dagger object graph hands out: one accessor that returns the
 * push interactor, and inject overloads that fill the fields of instances created elsewhere, such
 * as presenters, activities and interactors. The graph is assembled from the four listed modules.
 * In DaggerAppComponent, AppModule and DaoModule must be given to the builder, while the other two
 * are created when missing. @Singleton lets singleton-scoped bindings be cached once per component
 * instance, so every inject call on the same component shares them.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.interactor.DataInteractorImpl;
import cz.alrenex.nevdama.interactor.DatabaseInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.SharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.ChangeUserPresenter;
import cz.alrenex.nevdama.mvp.presenter.ChooseUserPresenter;
import cz.alrenex.nevdama.mvp.presenter.ContactsPresenter;
import cz.alrenex.nevdama.mvp.presenter.CountryPresenter;
import cz.alrenex.nevdama.mvp.presenter.DestinationPresenter;
import cz.alrenex.nevdama.mvp.presenter.DestinationsPresenter;
import cz.alrenex.nevdama.mvp.presenter.DetailAfterPresenter;
import cz.alrenex.nevdama.mvp.presenter.DetailArrivalPresenter;
import cz.alrenex.nevdama.mvp.presenter.DetailDeparturePresenter;
import cz.alrenex.nevdama.mvp.presenter.DetailResortPresenter;
import cz.alrenex.nevdama.mvp.presenter.HotelPresenter;
import cz.alrenex.nevdama.mvp.presenter.InviteUsersPresenter;
import cz.alrenex.nevdama.mvp.presenter.LoginPresenter;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter;
import cz.alrenex.nevdama.mvp.presenter.NewsPresenter;
import cz.alrenex.nevdama.mvp.presenter.ParticipantsPresenter;
import cz.alrenex.nevdama.mvp.presenter.PoiMapPresenter;
import cz.alrenex.nevdama.mvp.presenter.PoiPresenter;
import cz.alrenex.nevdama.mvp.presenter.RegionsPresenter;
import cz.alrenex.nevdama.mvp.presenter.ResortPresenter;
import cz.alrenex.nevdama.mvp.presenter.RoutePresenter;
import cz.alrenex.nevdama.mvp.presenter.SkipassPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.presenter.ToursPresenter;
import cz.alrenex.nevdama.ui.activity.MainActivity;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application component used by Dagger universal dependency injection
 */
@Singleton
@Component(modules = {AppModule.class, DaoModule.class, ServiceModule.class, InteractorsModule.class})
public interface AppComponent {

    // Returns the same push interactor instance on every call to one component, and that is the
    // instance also injected into the presenters that take it.
    IPushInteractor pushInteractor();

    // Each inject overload is chosen at compile time by the argument's declared type, so a
    // subclass passed as one of these types receives only the fields registered for that type.
    void inject(DatabaseInteractor databaseInteractor);

    void inject(TourPresenter presenter);

    void inject(ToursPresenter presenter);

    void inject(LoginPresenter presenter);

    void inject(MainPresenter presenter);

    void inject(MainActivity mainActivity);

    void inject(DetailAfterPresenter presenter);

    // For SharedPreferencesInteractor, NewsPresenter and SkipassPresenter the implementation
    // injects nothing, so calling these leaves the instance unchanged.
    void inject(SharedPreferencesInteractor sharedPreferencesInteractor);

    void inject(DetailArrivalPresenter presenter);

    void inject(DetailDeparturePresenter presenter);

    void inject(DetailResortPresenter presenter);

    void inject(HotelPresenter presenter);

    void inject(ResortPresenter presenter);

    void inject(RoutePresenter presenter);

    void inject(ParticipantsPresenter presenter);

    void inject(CountryPresenter countryPresenter);

    void inject(PoiPresenter presenter);

    void inject(PoiMapPresenter presenter);

    void inject(ContactsPresenter presenter);

    void inject(NewsPresenter presenter);

    void inject(SkipassPresenter presenter);

    void inject(BaseFragmentActivity baseActivity);

    void inject(DataInteractorImpl dataInteractorImpl);

    void inject(ChangeUserPresenter presenter);

    void inject(ChooseUserPresenter presenter);

    void inject(InviteUsersPresenter presenter);

    void inject(RegionsPresenter presenter);

    void inject(DestinationsPresenter presenter);

    void inject(DestinationPresenter presenter);
}
