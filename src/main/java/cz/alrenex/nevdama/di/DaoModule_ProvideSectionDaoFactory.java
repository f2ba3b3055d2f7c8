/*
 * Supplies SectionDao to Dagger by delegating to DaoModule.provideSectionDao. get() returns the
 * module's single SectionDao, the one HotelDao received. Instances come only from create because
 * the constructor is private.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.SectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideSectionDaoFactory implements Factory<SectionDao> {
  private final DaoModule module;

  private DaoModule_ProvideSectionDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SectionDao get() {
    return Preconditions.checkNotNull(
        module.provideSectionDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionDao> create(DaoModule module) {
    return new DaoModule_ProvideSectionDaoFactory(module);
  }
}
