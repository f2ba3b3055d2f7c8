/*
 * Implements AppComponent by wiring module factories into providers and member injectors. Builder
 * collects the four modules, and build checks that DaoModule and AppModule are present before
 * constructing the component. The constructor runs initialize, which creates every provider and
 * injector once. Each inject method then hands its argument to the matching injector, which fills
 * fields from those providers, while pushInteractor reads one provider directly. Providers wrapped
 * in DoubleCheck make their object on the first get and return that object afterwards, so every
 * injection from one component shares it, while a second built component makes its own.
 */
package cz.alrenex.nevdama.di;

import android.app.Application;

import cz.alrenex.nevdama.db.dao.CityDao;
import cz.alrenex.nevdama.db.dao.CountryDao;
import cz.alrenex.nevdama.db.dao.DelegateDao;
import cz.alrenex.nevdama.db.dao.DestinationDao;
import cz.alrenex.nevdama.db.dao.HotelDao;
import cz.alrenex.nevdama.db.dao.ImageDao;
import cz.alrenex.nevdama.db.dao.InstructionDao;
import cz.alrenex.nevdama.db.dao.JourneyDao;
import cz.alrenex.nevdama.db.dao.OpeningHoursDao;
import cz.alrenex.nevdama.db.dao.PersonDao;
import cz.alrenex.nevdama.db.dao.PoiDao;
import cz.alrenex.nevdama.db.dao.RateDao;
import cz.alrenex.nevdama.db.dao.RegionDao;
import cz.alrenex.nevdama.db.dao.SectionDao;
import cz.alrenex.nevdama.db.dao.SectionItemDao;
import cz.alrenex.nevdama.db.dao.SkiresortDao;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.db.dao.UserDao;
import cz.alrenex.nevdama.db.dao.WeatherEntityDao;
import cz.alrenex.nevdama.db.dao.WebcamEntityDao;
import cz.alrenex.nevdama.domain.rest.ApiDescription;
import cz.alrenex.nevdama.domain.rest.PushDescription;
import cz.alrenex.nevdama.domain.rest.WeatherDescription;
import cz.alrenex.nevdama.domain.rest.WebcamDescription;
import cz.alrenex.nevdama.interactor.DataInteractorImpl;
import cz.alrenex.nevdama.interactor.DataInteractorImpl_MembersInjector;
import cz.alrenex.nevdama.interactor.DatabaseInteractor;
import cz.alrenex.nevdama.interactor.DatabaseInteractor_MembersInjector;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.interactor.SharedPreferencesInteractor;
import cz.alrenex.nevdama.mvp.presenter.ChangeUserPresenter;
import cz.alrenex.nevdama.mvp.presenter.ChangeUserPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.ChooseUserPresenter;
import cz.alrenex.nevdama.mvp.presenter.ChooseUserPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.ContactsPresenter;
import cz.alrenex.nevdama.mvp.presenter.ContactsPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.CountryPresenter;
import cz.alrenex.nevdama.mvp.presenter.CountryPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.DestinationPresenter;
import cz.alrenex.nevdama.mvp.presenter.DestinationPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.DestinationsPresenter;
import cz.alrenex.nevdama.mvp.presenter.DestinationsPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.DetailAfterPresenter;
import cz.alrenex.nevdama.mvp.presenter.DetailAfterPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.DetailArrivalPresenter;
import cz.alrenex.nevdama.mvp.presenter.DetailArrivalPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.DetailDeparturePresenter;
import cz.alrenex.nevdama.mvp.presenter.DetailDeparturePresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.DetailResortPresenter;
import cz.alrenex.nevdama.mvp.presenter.DetailResortPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.HotelPresenter;
import cz.alrenex.nevdama.mvp.presenter.HotelPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.InviteUsersPresenter;
import cz.alrenex.nevdama.mvp.presenter.InviteUsersPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.LoginPresenter;
import cz.alrenex.nevdama.mvp.presenter.LoginPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter;
import cz.alrenex.nevdama.mvp.presenter.MainPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.NewsPresenter;
import cz.alrenex.nevdama.mvp.presenter.ParticipantsPresenter;
import cz.alrenex.nevdama.mvp.presenter.ParticipantsPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.PoiMapPresenter;
import cz.alrenex.nevdama.mvp.presenter.PoiMapPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.PoiPresenter;
import cz.alrenex.nevdama.mvp.presenter.PoiPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.RegionsPresenter;
import cz.alrenex.nevdama.mvp.presenter.RegionsPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.ResortPresenter;
import cz.alrenex.nevdama.mvp.presenter.ResortPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.RoutePresenter;
import cz.alrenex.nevdama.mvp.presenter.RoutePresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.SkipassPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter;
import cz.alrenex.nevdama.mvp.presenter.TourPresenter_MembersInjector;
import cz.alrenex.nevdama.mvp.presenter.ToursPresenter;
import cz.alrenex.nevdama.mvp.presenter.ToursPresenter_MembersInjector;
import cz.alrenex.nevdama.ui.activity.MainActivity;
import cz.alrenex.nevdama.ui.activity.MainActivity_MembersInjector;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every field below is assigned once in initialize and only read afterwards, by the inject
 * methods, by pushInteractor, and by the injectors that hold the providers.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Twenty DAO providers, each fed only by daoModule and cached by DoubleCheck, so the database
     * interactor, DataInteractorImpl and the presenters that take a DAO all receive the same DAO
     * instance.
     */
    private Provider<TourDao> tourDao;
    private Provider<UserDao> userDao;
    private Provider<HotelDao> hotelDao;
    private Provider<DestinationDao> destinationDao;
    private Provider<PersonDao> personDao;
    private Provider<PoiDao> poiDao;
    private Provider<SkiresortDao> skiResortDao;
    private Provider<InstructionDao> instructionDao;
    private Provider<CountryDao> countryDao;
    private Provider<ImageDao> imageDao;
    private Provider<RateDao> rateDao;
    private Provider<SectionDao> sectionDao;
    private Provider<SectionItemDao> sectionItemDao;
    private Provider<JourneyDao> journeyDao;
    private Provider<CityDao> cityDao;
    private Provider<DelegateDao> delegateDao;
    private Provider<WeatherEntityDao> weatherEntityDao;
    private Provider<WebcamEntityDao> webcamEntityDao;
    private Provider<RegionDao> regionDao;
    private Provider<OpeningHoursDao> openingHoursDao;
    /**
     * An injector rather than a provider: it fills the fields of a DatabaseInteractor the caller
     * already made, and it is distinct from the databaseInteractor provider below, which makes its
     * own IDatabaseInteractor through InteractorsModule.
     */
    private MembersInjector<DatabaseInteractor> databaseInteractorInjector;
    /**
     * These three descriptions and the three Retrofit providers are read only by the apiInteractor
     * factory.
     */
    private Provider<ApiDescription> apiDescription;
    private Provider<WeatherDescription> weatherDescription;
    private Provider<WebcamDescription> webcamDescription;
    /**
     * The three Retrofit providers share one type, so only the module factory that fills each
     * field, and its position in the apiInteractor call, keeps them apart.
     */
    private Provider<Retrofit> backendRetrofit;
    private Provider<Retrofit> weatherRetrofit;
    private Provider<Retrofit> webcamRetrofit;
    /**
     * Interactor providers typed by interface; they are handed to presenter and interactor
     * injectors, so every consumer of one component gets the same implementation instance.
     */
    private Provider<ISharedPreferencesInteractor> sharedPreferencesInteractor;
    private Provider<IApiInteractor> apiInteractor;
    private Provider<IDatabaseInteractor> databaseInteractor;
    private Provider<IDataInteractor> dataInteractor;
    /**
     * One injector per injectable type; each is built from the providers above and is used by
     * exactly one inject method.
     */
    private MembersInjector<TourPresenter> tourPresenterInjector;
    private MembersInjector<ToursPresenter> toursPresenterInjector;
    /**
     * Application comes from appModule and is passed to the login, main, detail-after, change-user
     * and choose-user presenter injectors.
     */
    private Provider<Application> application;
    /**
     * pushDescription feeds only pushInteractor, which is both injected into presenters and
     * returned by the pushInteractor accessor.
     */
    private Provider<PushDescription> pushDescription;
    private Provider<IPushInteractor> pushInteractor;
    private MembersInjector<LoginPresenter> loginPresenterInjector;
    private MembersInjector<MainPresenter> mainPresenterInjector;
    private MembersInjector<DetailAfterPresenter> detailAfterPresenterInjector;
    private MembersInjector<DetailArrivalPresenter> detailArrivalPresenterInjector;
    private MembersInjector<DetailDeparturePresenter> detailDeparturePresenterInjector;
    private MembersInjector<DetailResortPresenter> detailResortPresenterInjector;
    private MembersInjector<HotelPresenter> hotelPresenterInjector;
    private MembersInjector<ResortPresenter> resortPresenterInjector;
    private MembersInjector<RoutePresenter> routePresenterInjector;
    private MembersInjector<ParticipantsPresenter> participantsPresenterInjector;
    private MembersInjector<CountryPresenter> countryPresenterInjector;
    private MembersInjector<PoiPresenter> poiPresenterInjector;
    private MembersInjector<PoiMapPresenter> poiMapPresenterInjector;
    private MembersInjector<ContactsPresenter> contactsPresenterInjector;
    private MembersInjector<BaseFragmentActivity> baseFragmentActivityInjector;
    private MembersInjector<DataInteractorImpl> dataInteractorImplInjector;
    private MembersInjector<ChangeUserPresenter> changeUserPresenterInjector;
    private MembersInjector<ChooseUserPresenter> chooseUserPresenterInjector;
    private MembersInjector<InviteUsersPresenter> inviteUsersPresenterInjector;
    private MembersInjector<RegionsPresenter> regionsPresenterInjector;
    private MembersInjector<DestinationsPresenter> destinationsPresenterInjector;
    private MembersInjector<DestinationPresenter> destinationPresenterInjector;
    private MembersInjector<MainActivity> mainActivityInjector;

    /**
     * The byte parameter only distinguishes this constructor from the private one.
     */
    public DaggerAppComponent(Builder builder, byte marker) {
        // Runs initialize through the private constructor; build is the only shown caller and
        // passes 0.
        this(builder);
    }

    private DaggerAppComponent(Builder builder) {
        // The assert runs only with assertions enabled. build never passes null, but a null
        // builder would otherwise fail in initialize when reading builder.daoModule.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a new Builder with all four modules unset, so each build makes a component
     * with its own cached instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: a field passed to a factory or injector must already be assigned, because a
     * field read before assignment is still null and that null would be captured. For example,
     * sharedPreferencesInteractor is assigned before apiInteractor, which takes it, and
     * apiInteractor is assigned before every presenter injector that takes it. DoubleCheck does
     * not call its factory until the provider's own get runs.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck caches the first value that tourDao's factory returns; later gets return
        // that same DAO rather than calling the module again.
        this.tourDao =
                DoubleCheck.provider(DaoModule_ProvideTourDaoFactory
                        .create(builder.daoModule));

        this.userDao =
                DoubleCheck.provider(DaoModule_ProvideUserDaoFactory
                        .create(builder.daoModule));

        this.hotelDao =
                DoubleCheck.provider(DaoModule_ProvideHotelDaoFactory
                        .create(builder.daoModule));

        this.destinationDao =
                DoubleCheck.provider(DaoModule_ProvideDestinationDaoFactory
                        .create(builder.daoModule));

        this.personDao =
                DoubleCheck.provider(DaoModule_ProvidePersonDaoFactory
                        .create(builder.daoModule));

        this.poiDao =
                DoubleCheck.provider(DaoModule_ProvidePoiDaoFactory.create(builder.daoModule));

        this.skiResortDao =
                DoubleCheck.provider(DaoModule_ProvideSkiResortDaoFactory
                        .create(builder.daoModule));

        this.instructionDao =
                DoubleCheck.provider(DaoModule_ProvideInstructionDaoFactory
                        .create(builder.daoModule));

        this.countryDao =
                DoubleCheck.provider(DaoModule_ProvideCountryDaoFactory
                        .create(builder.daoModule));

        this.imageDao =
                DoubleCheck.provider(DaoModule_ProvideImageDaoFactory
                        .create(builder.daoModule));

        this.rateDao =
                DoubleCheck.provider(DaoModule_ProvideRateDaoFactory
                        .create(builder.daoModule));

        this.sectionDao =
                DoubleCheck.provider(DaoModule_ProvideSectionDaoFactory
                        .create(builder.daoModule));

        this.sectionItemDao =
                DoubleCheck.provider(DaoModule_ProvideSectionItemDaoFactory
                        .create(builder.daoModule));

        this.journeyDao =
                DoubleCheck.provider(DaoModule_ProvideJourneyDaoFactory
                        .create(builder.daoModule));

        this.cityDao =
                DoubleCheck.provider(DaoModule_ProvideCityDaoFactory
                        .create(builder.daoModule));

        this.delegateDao =
                DoubleCheck.provider(DaoModule_ProvideDelegateDaoFactory
                        .create(builder.daoModule));

        this.weatherEntityDao =
                DoubleCheck.provider(DaoModule_ProvideWeatherEntityDaoFactory
                        .create(builder.daoModule));

        this.webcamEntityDao =
                DoubleCheck.provider(DaoModule_ProvideWebcamEntityDaoFactory
                        .create(builder.daoModule));

        this.regionDao =
                DoubleCheck.provider(DaoModule_ProvideRegionDaoFactory
                        .create(builder.daoModule));

        // Last DAO provider. None of the twenty depends on another provider, so their order among
        // themselves is free, but all must precede the injector that reads them.
        this.openingHoursDao =
                DoubleCheck.provider(DaoModule_ProvideOpeningHoursDaoFactory
                        .create(builder.daoModule));

        // Takes all twenty DAO providers, so it sits after the last of them. It is not wrapped in
        // DoubleCheck: it holds providers rather than an instance, and the same injector serves
        // every DatabaseInteractor passed to inject.
        this.databaseInteractorInjector =
                DatabaseInteractor_MembersInjector.create(tourDao,
                        userDao,
                        hotelDao,
                        destinationDao,
                        personDao,
                        poiDao,
                        skiResortDao,
                        instructionDao,
                        countryDao,
                        imageDao,
                        rateDao,
                        sectionDao,
                        sectionItemDao,
                        journeyDao,
                        cityDao,
                        delegateDao,
                        weatherEntityDao,
                        webcamEntityDao,
                        regionDao,
                        openingHoursDao);

        // Service descriptions and Retrofit instances come from serviceModule alone, which build
        // supplies as a new ServiceModule when none was set.
        this.apiDescription =
                DoubleCheck.provider(ServiceModule_ProvideApiDescriptionFactory
                        .create(builder.serviceModule));

        this.weatherDescription =
                DoubleCheck.provider(ServiceModule_ProvideWeatherDescriptionFactory
                        .create(builder.serviceModule));

        this.webcamDescription =
                DoubleCheck.provider(ServiceModule_ProvideWebcamDescriptionFactory
                        .create(builder.serviceModule));

        // backendRetrofit, weatherRetrofit and webcamRetrofit are made by three separate module
        // factories; each is cached, so apiInteractor sees one Retrofit of each kind.
        this.backendRetrofit =
                DoubleCheck.provider(ServiceModule_ProvideBackendRetrofitFactory
                        .create(builder.serviceModule));

        this.weatherRetrofit =
                DoubleCheck.provider(ServiceModule_ProvideWeatherRetrofitFactory
                        .create(builder.serviceModule));

        this.webcamRetrofit =
                DoubleCheck.provider(ServiceModule_ProvideWebcamRetrofitFactory
                        .create(builder.serviceModule));

        // Assigned before apiInteractor, which takes it as its last argument.
        this.sharedPreferencesInteractor =
                DoubleCheck.provider(InteractorsModule_ProvideSharedPreferencesInteractorFactory
                        .create(builder.interactorsModule));

        // Combines seven providers, all assigned above. The three Retrofit arguments have the same
        // type, so the compiler cannot catch them being swapped; their positions alone decide
        // which reaches which parameter.
        this.apiInteractor =
                DoubleCheck.provider(InteractorsModule_ProvideApiInteractorFactory
                        .create(builder.interactorsModule,
                                apiDescription,
                                weatherDescription,
                                webcamDescription,
                                backendRetrofit,
                                weatherRetrofit,
                                webcamRetrofit,
                                sharedPreferencesInteractor));

        // Built from interactorsModule alone, so no provider from this component reaches this
        // IDatabaseInteractor through the factory call. The separate inject(DatabaseInteractor)
        // path is the one that hands DAOs to a DatabaseInteractor.
        this.databaseInteractor =
                DoubleCheck.provider(InteractorsModule_ProvideDatabaseInteractorFactory
                        .create(builder.interactorsModule));

        // Also built from interactorsModule alone; the component's providers reach a
        // DataInteractorImpl's fields through inject(DataInteractorImpl), not through this factory
        // call.
        this.dataInteractor =
                DoubleCheck.provider(InteractorsModule_ProvideDataInteractorFactory
                        .create(builder.interactorsModule));

        // First injector built after all the interactor providers it needs exist. The tourDao here
        // is the same cached provider that the database interactor injector holds.
        this.tourPresenterInjector =
                TourPresenter_MembersInjector.create(apiInteractor,
                        databaseInteractor,
                        tourDao,
                        sharedPreferencesInteractor,
                        dataInteractor);

        // Takes no dataInteractor, unlike the tour presenter injector; each injector receives only
        // the providers for its target's injected fields.
        this.toursPresenterInjector =
                ToursPresenter_MembersInjector.create(tourDao,
                        hotelDao,
                        destinationDao,
                        apiInteractor,
                        databaseInteractor,
                        sharedPreferencesInteractor);

        // Placed here, before the login presenter injector that first takes it; the tour injectors
        // above do not need it.
        this.application =
                DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

        // pushDescription must exist before pushInteractor, whose factory receives it together
        // with interactorsModule.
        this.pushDescription =
                DoubleCheck.provider(ServiceModule_ProvidePushDescriptionFactory
                        .create(builder.serviceModule));

        // The cached pushInteractor is the object returned by the pushInteractor accessor and
        // injected into the login, main, choose-user, destinations and destination presenters.
        this.pushInteractor =
                DoubleCheck.provider(InteractorsModule_ProvidePushInteractorFactory
                        .create(builder.interactorsModule, pushDescription));

        // Seven providers; application and pushInteractor are assigned just above, which is why
        // this injector comes after them.
        this.loginPresenterInjector =
                LoginPresenter_MembersInjector.create(apiInteractor,
                        tourDao,
                        hotelDao,
                        sharedPreferencesInteractor,
                        application,
                        dataInteractor,
                        pushInteractor);

        // Reads tourDao directly, not through an interactor, alongside application, shared
        // preferences and push.
        this.mainPresenterInjector =
                MainPresenter_MembersInjector.create(tourDao,
                        application,
                        sharedPreferencesInteractor,
                        pushInteractor);

        // rateDao appears only here and in the database interactor injector.
        this.detailAfterPresenterInjector =
                DetailAfterPresenter_MembersInjector.create(apiInteractor,
                        databaseInteractor,
                        rateDao,
                        application);

        // Arrival and departure presenters take the same two providers, so they receive the same
        // API and database interactor instances.
        this.detailArrivalPresenterInjector =
                DetailArrivalPresenter_MembersInjector.create(apiInteractor, databaseInteractor);

        this.detailDeparturePresenterInjector =
                DetailDeparturePresenter_MembersInjector.create(apiInteractor, databaseInteractor);

        this.detailResortPresenterInjector =
                DetailResortPresenter_MembersInjector.create(apiInteractor, databaseInteractor, dataInteractor);

        // Hotel, route, participants, country, POI, POI map and invite-users injectors take only
        // databaseInteractor, so they share one IDatabaseInteractor instance.
        this.hotelPresenterInjector = HotelPresenter_MembersInjector.create(databaseInteractor);

        // Same three interactors as the resort detail injector, passed in a different order.
        this.resortPresenterInjector =
                ResortPresenter_MembersInjector.create(databaseInteractor, apiInteractor, dataInteractor);

        this.routePresenterInjector = RoutePresenter_MembersInjector.create(databaseInteractor);

        this.participantsPresenterInjector =
                ParticipantsPresenter_MembersInjector.create(databaseInteractor);

        this.countryPresenterInjector = CountryPresenter_MembersInjector.create(databaseInteractor);

        this.poiPresenterInjector = PoiPresenter_MembersInjector.create(databaseInteractor);

        this.poiMapPresenterInjector = PoiMapPresenter_MembersInjector.create(databaseInteractor);

        // Contacts also reads countryDao directly, besides the database interactor.
        this.contactsPresenterInjector =
                ContactsPresenter_MembersInjector.create(databaseInteractor, countryDao);

        // The base fragment activity and main activity injectors both take only shared
        // preferences. inject resolves by declared type, so an activity passed as
        // BaseFragmentActivity gets this injector.
        this.baseFragmentActivityInjector =
                BaseFragmentActivity_MembersInjector.create(sharedPreferencesInteractor);

        // Seventeen providers: the database and API interactors plus fifteen DAOs. rateDao,
        // weatherEntityDao, webcamEntityDao, regionDao and openingHoursDao are not among them,
        // unlike the database interactor injector, which takes all twenty.
        this.dataInteractorImplInjector =
                DataInteractorImpl_MembersInjector.create(databaseInteractor,
                        apiInteractor,
                        tourDao,
                        hotelDao,
                        destinationDao,
                        cityDao,
                        countryDao,
                        imageDao,
                        instructionDao,
                        journeyDao,
                        userDao,
                        personDao,
                        poiDao,
                        sectionDao,
                        sectionItemDao,
                        skiResortDao,
                        delegateDao);

        // The change-user and choose-user injectors differ only in that choose-user also takes
        // pushInteractor.
        this.changeUserPresenterInjector =
                ChangeUserPresenter_MembersInjector.create(apiInteractor,
                        sharedPreferencesInteractor,
                        application,
                        databaseInteractor);

        this.chooseUserPresenterInjector =
                ChooseUserPresenter_MembersInjector.create(apiInteractor,
                        sharedPreferencesInteractor,
                        application,
                        databaseInteractor,
                        pushInteractor);

        this.inviteUsersPresenterInjector = InviteUsersPresenter_MembersInjector.create(databaseInteractor);

        // Regions takes the API and database interactors; the two destination injectors below add
        // shared preferences and push, and the single-destination one also takes dataInteractor.
        this.regionsPresenterInjector =
                RegionsPresenter_MembersInjector.create(apiInteractor, databaseInteractor);

        this.destinationsPresenterInjector =
                DestinationsPresenter_MembersInjector.create(apiInteractor,
                        databaseInteractor,
                        sharedPreferencesInteractor,
                        pushInteractor);

        this.destinationPresenterInjector =
                DestinationPresenter_MembersInjector.create(apiInteractor,
                        dataInteractor,
                        databaseInteractor,
                        sharedPreferencesInteractor,
                        pushInteractor);

        // Last assignment; nothing in initialize reads it, so its position is free.
        this.mainActivityInjector = MainActivity_MembersInjector.create(sharedPreferencesInteractor);
    }

    /**
     * Each inject method forwards its argument to an injector made in initialize; the constructor
     * always runs initialize, so the injector field is set by the time any inject method can be
     * called.
     */
    @Override
    public final void inject(DatabaseInteractor databaseInteractor) {
        databaseInteractorInjector.injectMembers(databaseInteractor);
    }

    @Override
    public final void inject(TourPresenter presenter) {
        tourPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(ToursPresenter presenter) {
        toursPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(LoginPresenter presenter) {
        loginPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(MainPresenter presenter) {
        mainPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(DetailAfterPresenter presenter) {
        detailAfterPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(DetailArrivalPresenter presenter) {
        detailArrivalPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(DetailDeparturePresenter presenter) {
        detailDeparturePresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(DetailResortPresenter presenter) {
        detailResortPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(HotelPresenter presenter) {
        hotelPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(ResortPresenter presenter) {
        resortPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(RoutePresenter presenter) {
        routePresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(SharedPreferencesInteractor sharedPreferencesInteractor) {
        // noOp leaves the instance as it is. The component supplies nothing to a
        // SharedPreferencesInteractor here, even though it provides an
        // ISharedPreferencesInteractor through InteractorsModule.
        MembersInjectors.noOp().injectMembers(sharedPreferencesInteractor);
    }

    @Override
    public final void inject(ParticipantsPresenter presenter) {
        participantsPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(CountryPresenter countryPresenter) {
        countryPresenterInjector.injectMembers(countryPresenter);
    }

    @Override
    public final void inject(PoiPresenter presenter) {
        poiPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(PoiMapPresenter presenter) {
        poiMapPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(ContactsPresenter presenter) {
        contactsPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(BaseFragmentActivity baseActivity) {
        baseFragmentActivityInjector.injectMembers(baseActivity);
    }

    @Override
    public final void inject(DataInteractorImpl dataInteractorImpl) {
        dataInteractorImplInjector.injectMembers(dataInteractorImpl);
    }

    @Override
    public final void inject(ChangeUserPresenter presenter) {
        changeUserPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(ChooseUserPresenter presenter) {
        chooseUserPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(InviteUsersPresenter presenter) {
        inviteUsersPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(RegionsPresenter presenter) {
        regionsPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(DestinationsPresenter presenter) {
        destinationsPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(DestinationPresenter presenter) {
        destinationPresenterInjector.injectMembers(presenter);
    }

    @Override
    public final void inject(NewsPresenter presenter) {
        // As in the shared-preferences case, the news and skipass presenters receive no fields
        // from this component.
        MembersInjectors.noOp().injectMembers(presenter);
    }

    @Override
    public final void inject(SkipassPresenter presenter) {
        MembersInjectors.noOp().injectMembers(presenter);
    }

    @Override
    public final void inject(MainActivity mainActivity) {
        // Fills only what MainActivity_MembersInjector was given: the shared-preferences
        // interactor.
        mainActivityInjector.injectMembers(mainActivity);
    }

    @Override
    public final IPushInteractor pushInteractor() {
        // The first call creates the push interactor through its factory; every later call on this
        // component returns that same object.
        return pushInteractor.get();
    }

    /**
     * Holds the modules until build. The fields are public, so they can also be assigned directly,
     * without the null check the setters apply.
     */
    public static final class Builder {
        public DaoModule daoModule;
        public ServiceModule serviceModule;
        public InteractorsModule interactorsModule;
        public AppModule appModule;

        /**
         * Private, so a Builder is obtained only through DaggerAppComponent.builder().
         */
        private Builder() {
        }

        /**
         * AppModule and DaoModule take the App and must be set; the two argument-free modules are
         * created here when they were not.
         */
        public AppComponent build() {
            // Checked first, so when both required modules are missing the message names
            // DaoModule.
            if (daoModule == null) {
                throw new IllegalStateException(DaoModule.class.getCanonicalName() + " must be set");
            }
            // A missing or directly nulled serviceModule or interactorsModule is replaced with a
            // fresh instance, and the replacement stays in this builder.
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (interactorsModule == null) {
                this.interactorsModule = new InteractorsModule();
            }
            // Checked after the defaults are filled in, so a build that fails here has already
            // stored new ServiceModule and InteractorsModule objects for any that were missing,
            // and a later successful build reuses them.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Passes 0 as the marker byte. Each call makes a new component, so two builds from one
            // Builder share module objects but not DoubleCheck caches.
            return new DaggerAppComponent(this, (byte) 0);
        }

        /**
         * Each setter throws NullPointerException on null, returns this for chaining, and replaces
         * any module set earlier.
         */
        public Builder daoModule(DaoModule daoModule) {
            this.daoModule = Preconditions.checkNotNull(daoModule);
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder interactorsModule(InteractorsModule interactorsModule) {
            this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
