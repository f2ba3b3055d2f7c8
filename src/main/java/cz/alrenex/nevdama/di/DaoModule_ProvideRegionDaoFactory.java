/*
 * Supplies RegionDao through the module's provideRegionDao. Repeated get() calls return the same
 * instance, which was built with the module's CountryDao. A null return produces a
 * NullPointerException with the given message.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.RegionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideRegionDaoFactory implements Factory<RegionDao> {
  private final DaoModule module;

  private DaoModule_ProvideRegionDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegionDao get() {
    return Preconditions.checkNotNull(
        module.provideRegionDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionDao> create(DaoModule module) {
    return new DaoModule_ProvideRegionDaoFactory(module);
  }
}
