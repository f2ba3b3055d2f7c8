/*
 * Supplies TourDao to Dagger through DaoModule.provideTourDao. get() returns the module's one
 * TourDao, which already holds the hotel, rate, user and delegate DAOs it was built with, and it
 * rejects a null result.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.TourDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideTourDaoFactory implements Factory<TourDao> {
  private final DaoModule module;

  private DaoModule_ProvideTourDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TourDao get() {
    return Preconditions.checkNotNull(
        module.provideTourDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TourDao> create(DaoModule module) {
    return new DaoModule_ProvideTourDaoFactory(module);
  }
}
