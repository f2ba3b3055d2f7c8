/*
 * Supplies CityDao to Dagger by calling provideCityDao on the DaoModule it was created with. Every
 * get() returns that module's single CityDao, and a null result is turned into a
 * NullPointerException with the given message.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.CityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideCityDaoFactory implements Factory<CityDao> {
  private final DaoModule module;

  private DaoModule_ProvideCityDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CityDao get() {
    return Preconditions.checkNotNull(
        module.provideCityDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityDao> create(DaoModule module) {
    return new DaoModule_ProvideCityDaoFactory(module);
  }
}
