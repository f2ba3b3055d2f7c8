/*
 * Fills MainPresenter's four injected fields by calling each Provider's get() and assigning the
 * result directly. The providers come in through create in a fixed order that matches the
 * constructor.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;

import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
	private final Provider<TourDao> tourDaoProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider;
	private final Provider<IPushInteractor> pushInteractorProvider;

	@Override
	public void injectMembers(MainPresenter instance) {
		// A null target is rejected before any provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// A direct field assignment, so these MainPresenter fields must stay non-private.
		instance.tourDao = tourDaoProvider.get();
		instance.application = applicationProvider.get();
		instance.sharedPreferencesInteractor = sharedPreferencesInteractorProvider.get();
		instance.pushInteractor = pushInteractorProvider.get();
	}

	/**
	 * The asserts are checked only with assertions enabled.
	 */
	private MainPresenter_MembersInjector(Provider<TourDao> tourDaoProvider, Provider<Application> applicationProvider, Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider, Provider<IPushInteractor> pushInteractorProvider) {
		assert tourDaoProvider != null;
		this.tourDaoProvider = tourDaoProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
		assert sharedPreferencesInteractorProvider != null;
		this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
		assert pushInteractorProvider != null;
		this.pushInteractorProvider = pushInteractorProvider;
	}

	/**
	 * The argument order must match the constructor's parameter order.
	 */
	public static MembersInjector<MainPresenter> create(Provider<TourDao> tourDaoProvider, Provider<Application> applicationProvider, Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider, Provider<IPushInteractor> pushInteractorProvider) {
		return new MainPresenter_MembersInjector(tourDaoProvider, applicationProvider, sharedPreferencesInteractorProvider, pushInteractorProvider);
	}

}
