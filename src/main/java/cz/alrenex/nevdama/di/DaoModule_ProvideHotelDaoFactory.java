/*
 * Supplies HotelDao by delegating to DaoModule.provideHotelDao. The module keeps one HotelDao, so
 * repeated get() calls return the same object, and a null result is rejected with a
 * NullPointerException.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.HotelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideHotelDaoFactory implements Factory<HotelDao> {
  private final DaoModule module;

  private DaoModule_ProvideHotelDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HotelDao get() {
    return Preconditions.checkNotNull(
        module.provideHotelDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotelDao> create(DaoModule module) {
    return new DaoModule_ProvideHotelDaoFactory(module);
  }
}
