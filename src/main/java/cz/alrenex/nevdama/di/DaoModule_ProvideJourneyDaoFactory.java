/*
 * Supplies JourneyDao through DaoModule.provideJourneyDao. Because the module returns a field,
 * every get() yields the same JourneyDao that InstructionDao was built with. A null result becomes
 * a NullPointerException with the given message.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.JourneyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideJourneyDaoFactory implements Factory<JourneyDao> {
  private final DaoModule module;

  private DaoModule_ProvideJourneyDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JourneyDao get() {
    return Preconditions.checkNotNull(
        module.provideJourneyDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JourneyDao> create(DaoModule module) {
    return new DaoModule_ProvideJourneyDaoFactory(module);
  }
}
