/*
 * Supplies SkiresortDao by calling provideSkiResortDao on the stored DaoModule. Each get() returns
 * the module's single instance, the one also passed into DestinationDao, and a null return is
 * rejected with a NullPointerException.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.SkiresortDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideSkiResortDaoFactory implements Factory<SkiresortDao> {
  private final DaoModule module;

  private DaoModule_ProvideSkiResortDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SkiresortDao get() {
    return Preconditions.checkNotNull(
        module.provideSkiResortDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SkiresortDao> create(DaoModule module) {
    return new DaoModule_ProvideSkiResortDaoFactory(module);
  }
}
