/*
 * Supplies SectionItemDao through the module's provideSectionItemDao. Every get() yields the same
 * SectionItemDao that SectionDao was constructed with. A null result is turned into a
 * NullPointerException carrying the given message.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.SectionItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideSectionItemDaoFactory implements Factory<SectionItemDao> {
  private final DaoModule module;

  private DaoModule_ProvideSectionItemDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SectionItemDao get() {
    return Preconditions.checkNotNull(
        module.provideSectionItemDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionItemDao> create(DaoModule module) {
    return new DaoModule_ProvideSectionItemDaoFactory(module);
  }
}
