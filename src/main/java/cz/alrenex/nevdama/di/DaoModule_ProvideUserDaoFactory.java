/*
 * Supplies UserDao by delegating to the module's provideUserDao. Every get() returns the same
 * UserDao that TourDao received, and a null return becomes a NullPointerException with the given
 * message.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DaoModule module;

  private DaoModule_ProvideUserDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserDao get() {
    return Preconditions.checkNotNull(module.provideUserDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDao> create(DaoModule module) {
    return new DaoModule_ProvideUserDaoFactory(module);
  }
}
