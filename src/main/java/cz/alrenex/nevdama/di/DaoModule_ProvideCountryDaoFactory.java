/*
 * Supplies CountryDao to Dagger through the module's provideCountryDao. Because that method
 * returns a field, every get() yields the same CountryDao that JourneyDao, InstructionDao,
 * DestinationDao and RegionDao received when the module was built.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.CountryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideCountryDaoFactory implements Factory<CountryDao> {
  private final DaoModule module;

  private DaoModule_ProvideCountryDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CountryDao get() {
    return Preconditions.checkNotNull(
        module.provideCountryDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountryDao> create(DaoModule module) {
    return new DaoModule_ProvideCountryDaoFactory(module);
  }
}
