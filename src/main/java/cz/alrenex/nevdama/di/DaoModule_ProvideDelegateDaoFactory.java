/*
 * Supplies DelegateDao through DaoModule.provideDelegateDao. Instances come only from create
 * because the constructor is private, and get() checks the returned DAO for null before handing it
 * to the caller.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.DelegateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideDelegateDaoFactory implements Factory<DelegateDao> {
  private final DaoModule module;

  private DaoModule_ProvideDelegateDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DelegateDao get() {
    return Preconditions.checkNotNull(
        module.provideDelegateDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelegateDao> create(DaoModule module) {
    return new DaoModule_ProvideDelegateDaoFactory(module);
  }
}
