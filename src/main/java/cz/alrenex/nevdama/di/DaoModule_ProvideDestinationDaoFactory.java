/*
 * Supplies DestinationDao to Dagger through the module's provideDestinationDao. Every get()
 * returns the module's single instance, the same one passed into HotelDao. A null return triggers
 * a NullPointerException carrying the given message.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.DestinationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideDestinationDaoFactory implements Factory<DestinationDao> {
  private final DaoModule module;

  private DaoModule_ProvideDestinationDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DestinationDao get() {
    return Preconditions.checkNotNull(
        module.provideDestinationDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DestinationDao> create(DaoModule module) {
    return new DaoModule_ProvideDestinationDaoFactory(module);
  }
}
