package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ParticipantsPresenter's single injected field, databaseInteractor, from its provider.
 * Instances come only from create.
 */
public final class ParticipantsPresenter_MembersInjector implements MembersInjector<ParticipantsPresenter> {
	private final Provider<IDatabaseInteractor> databaseInteractorProvider;

	@Override
	public void injectMembers(ParticipantsPresenter instance) {
		// A null target is rejected before the provider is used.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.databaseInteractor = databaseInteractorProvider.get();
	}

	/**
	 * The assert is checked only with assertions enabled.
	 */
	private ParticipantsPresenter_MembersInjector(Provider<IDatabaseInteractor> databaseInteractorProvider) {
		assert databaseInteractorProvider != null;
		this.databaseInteractorProvider = databaseInteractorProvider;
	}

	public static MembersInjector<ParticipantsPresenter> create(Provider<IDatabaseInteractor> databaseInteractorProvider) {
		return new ParticipantsPresenter_MembersInjector(databaseInteractorProvider);
	}

}
