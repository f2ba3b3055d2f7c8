/*
 * Supplies InstructionDao to Dagger by calling provideInstructionDao on the stored module. Each
 * get() returns the module's single instance. The assert runs only when assertions are enabled,
 * while the null check in get() always runs.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.InstructionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideInstructionDaoFactory implements Factory<InstructionDao> {
  private final DaoModule module;

  private DaoModule_ProvideInstructionDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InstructionDao get() {
    return Preconditions.checkNotNull(
        module.provideInstructionDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstructionDao> create(DaoModule module) {
    return new DaoModule_ProvideInstructionDaoFactory(module);
  }
}
