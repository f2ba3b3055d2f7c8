/*
 * Supplies OpeningHoursDao to Dagger by delegating to the module's provideOpeningHoursDao. get()
 * returns the same instance that DelegateDao received at construction. A null return is rejected,
 * and instances come only from create because the constructor is private.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.OpeningHoursDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideOpeningHoursDaoFactory implements Factory<OpeningHoursDao> {
  private final DaoModule module;

  private DaoModule_ProvideOpeningHoursDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OpeningHoursDao get() {
    return Preconditions.checkNotNull(
        module.provideOpeningHoursDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpeningHoursDao> create(DaoModule module) {
    return new DaoModule_ProvideOpeningHoursDaoFactory(module);
  }
}
