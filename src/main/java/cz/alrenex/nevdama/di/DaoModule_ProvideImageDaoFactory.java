/*
 * Supplies ImageDao through the module's provideImageDao. get() returns the module's shared
 * ImageDao, the instance also held by PoiDao, DestinationDao and HotelDao, and rejects a null
 * result.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.ImageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideImageDaoFactory implements Factory<ImageDao> {
  private final DaoModule module;

  private DaoModule_ProvideImageDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageDao get() {
    return Preconditions.checkNotNull(
        module.provideImageDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageDao> create(DaoModule module) {
    return new DaoModule_ProvideImageDaoFactory(module);
  }
}
