/*
 * Fills the database interactor field of an InviteUsersPresenter from a provider captured in
 * create. Each injectMembers call reads the provider once and assigns the package-private field
 * directly.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteUsersPresenter_MembersInjector implements MembersInjector<InviteUsersPresenter> {
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private InviteUsersPresenter_MembersInjector(
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    // Checked only when Java assertions are enabled.
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  public static MembersInjector<InviteUsersPresenter> create(
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    return new InviteUsersPresenter_MembersInjector(databaseInteractorProvider);
  }

  @Override
  public final void injectMembers(InviteUsersPresenter instance) {
    // A null target fails before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databaseInteractor = databaseInteractorProvider.get();
  }
}
