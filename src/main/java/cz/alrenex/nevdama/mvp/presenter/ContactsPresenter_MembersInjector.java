/*
 * Dagger MembersInjector that sets ContactsPresenter's database interactor and CountryDao from
 * their providers. create builds it, and injectMembers assigns each field directly, so both fields
 * must stay non-private and in this package.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.db.dao.CountryDao;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsPresenter_MembersInjector implements MembersInjector<ContactsPresenter> {
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;
  private final Provider<CountryDao> countryDaoProvider;

  /**
   * The asserts check for null providers only when Java assertions are enabled.
   */
  private ContactsPresenter_MembersInjector(
      Provider<IDatabaseInteractor> databaseInteractorProvider, Provider<CountryDao> countryDaoProvider) {
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert countryDaoProvider != null;
    this.countryDaoProvider = countryDaoProvider;
  }

  /**
   * A null presenter is rejected before either provider is asked for a value.
   */
  @Override
  public void injectMembers(ContactsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.countryDao = countryDaoProvider.get();
  }

  public static MembersInjector<ContactsPresenter> create(
      Provider<IDatabaseInteractor> databaseInteractorProvider, Provider<CountryDao> countryDaoProvider) {
    return new ContactsPresenter_MembersInjector(databaseInteractorProvider, countryDaoProvider);
  }
}
