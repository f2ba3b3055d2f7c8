/*
 * Supplies WebcamEntityDao through the module's provideWebcamEntityDao. The module builds it
 * without dependencies and keeps one instance, so repeated get() calls return the same object. The
 * constructor is private, so instances come only from create.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.db.dao.WebcamEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideWebcamEntityDaoFactory implements Factory<WebcamEntityDao> {
  private final DaoModule module;

  private DaoModule_ProvideWebcamEntityDaoFactory(DaoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebcamEntityDao get() {
    return Preconditions.checkNotNull(
        module.provideWebcamEntityDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebcamEntityDao> create(DaoModule module) {
    return new DaoModule_ProvideWebcamEntityDaoFactory(module);
  }
}
