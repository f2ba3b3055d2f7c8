/*
 * Supplies PoiDao by calling the module's providePoiDao. get() hands back the single PoiDao, the
 * one DestinationDao was built with, and fails with a NullPointerException if the module returns
 * null.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.PoiDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidePoiDaoFactory implements Factory<PoiDao> {
  private final DaoModule module;

  private DaoModule_ProvidePoiDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PoiDao get() {
    return Preconditions.checkNotNull(
        module.providePoiDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PoiDao> create(DaoModule module) {
    return new DaoModule_ProvidePoiDaoFactory(module);
  }
}
