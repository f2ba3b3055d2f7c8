/*
 * Supplies WeatherEntityDao to Dagger through DaoModule.provideWeatherEntityDao. The module
 * creates this DAO with no dependencies and returns it as a field, so each get() yields the same
 * instance. A null result is rejected with a NullPointerException.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.WeatherEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideWeatherEntityDaoFactory implements Factory<WeatherEntityDao> {
  private final DaoModule module;

  private DaoModule_ProvideWeatherEntityDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WeatherEntityDao get() {
    return Preconditions.checkNotNull(
        module.provideWeatherEntityDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherEntityDao> create(DaoModule module) {
    return new DaoModule_ProvideWeatherEntityDaoFactory(module);
  }
}
