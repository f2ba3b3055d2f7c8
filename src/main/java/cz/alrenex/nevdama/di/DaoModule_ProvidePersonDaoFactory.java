/*
 * Supplies PersonDao through DaoModule.providePersonDao. Every get() returns the module's single
 * PersonDao, the same one passed into InstructionDao and HotelDao, and a null return is turned
 * into a NullPointerException.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.PersonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidePersonDaoFactory implements Factory<PersonDao> {
  private final DaoModule module;

  private DaoModule_ProvidePersonDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonDao get() {
    return Preconditions.checkNotNull(
        module.providePersonDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonDao> create(DaoModule module) {
    return new DaoModule_ProvidePersonDaoFactory(module);
  }
}
