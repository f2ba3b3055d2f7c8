/*
 * Fills LoginPresenter's injected fields. It keeps one Provider per field, and injectMembers
 * copies each provider's get() into the matching field. LoginPresenter's constructor calls inject
 * and then uses pushInteractor at once, so all fields must be set by the time injection returns.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;

import cz.alrenex.nevdama.db.dao.HotelDao;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only way to build an instance is create, because the constructor is private.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
	/**
	 * Providers are asked again on every injectMembers call, so whether an injected object is
	 * shared depends on each binding's scope.
	 */
	private final Provider<IApiInteractor> apiInteractorProvider;
	private final Provider<TourDao> tourDaoProvider;
	private final Provider<HotelDao> hotelDaoProvider;
	private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<IDataInteractor> dataInteractorProvider;
	private final Provider<IPushInteractor> pushInteractorProvider;

	@Override
	public void injectMembers(LoginPresenter instance) {
		// A null target is rejected with an exception before any provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Assigns the fields directly, which needs them to be non-private in LoginPresenter and in
		// the same package.
		instance.apiInteractor = apiInteractorProvider.get();
		instance.tourDao = tourDaoProvider.get();
		instance.hotelDao = hotelDaoProvider.get();
		instance.sharedPreferencesInteractor = sharedPreferencesInteractorProvider.get();
		instance.application = applicationProvider.get();
		instance.dataInteractor = dataInteractorProvider.get();
		instance.pushInteractor = pushInteractorProvider.get();
	}

	/**
	 * The asserts run only with assertions enabled; otherwise a null provider is accepted here and
	 * fails later inside injectMembers.
	 */
	private LoginPresenter_MembersInjector(Provider<IApiInteractor> apiInteractorProvider, Provider<TourDao> tourDaoProvider, Provider<HotelDao> hotelDaoProvider, Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider, Provider<Application> applicationProvider, Provider<IDataInteractor> dataInteractorProvider, Provider<IPushInteractor> pushInteractorProvider) {
		assert apiInteractorProvider != null;
		this.apiInteractorProvider = apiInteractorProvider;
		assert tourDaoProvider != null;
		this.tourDaoProvider = tourDaoProvider;
		assert hotelDaoProvider != null;
		this.hotelDaoProvider = hotelDaoProvider;
		assert sharedPreferencesInteractorProvider != null;
		this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
		assert dataInteractorProvider != null;
		this.dataInteractorProvider = dataInteractorProvider;
		assert pushInteractorProvider != null;
		this.pushInteractorProvider = pushInteractorProvider;
	}

	/**
	 * All seven providers are passed by position, so the argument order must match the
	 * constructor's parameter order exactly.
	 */
	public static MembersInjector<LoginPresenter> create(Provider<IApiInteractor> apiInteractorProvider, Provider<TourDao> tourDaoProvider, Provider<HotelDao> hotelDaoProvider, Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider, Provider<Application> applicationProvider, Provider<IDataInteractor> dataInteractorProvider, Provider<IPushInteractor> pushInteractorProvider) {
		return new LoginPresenter_MembersInjector(apiInteractorProvider, tourDaoProvider, hotelDaoProvider, sharedPreferencesInteractorProvider, applicationProvider, dataInteractorProvider, pushInteractorProvider);
	}

}
