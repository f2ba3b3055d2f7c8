/*
 * Supplies RateDao to Dagger through DaoModule.provideRateDao. Each get() returns the module's
 * single RateDao, the one passed into TourDao, and a null result is rejected with the given
 * message.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.RateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideRateDaoFactory implements Factory<RateDao> {
  private final DaoModule module;

  private DaoModule_ProvideRateDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RateDao get() {
    return Preconditions.checkNotNull(
        module.provideRateDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateDao> create(DaoModule module) {
    return new DaoModule_ProvideRateDaoFactory(module);
  }
}
