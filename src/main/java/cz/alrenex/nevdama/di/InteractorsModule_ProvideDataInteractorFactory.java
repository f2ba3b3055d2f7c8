/*
 * Supplies IDataInteractor by calling the static InteractorsModule.provideDataInteractor, which
 * takes no inputs. Each get() therefore yields a new DataInteractorImpl, and a null return would
 * be turned into a NullPointerException with the given message.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.interactor.IDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorsModule_ProvideDataInteractorFactory implements Factory<IDataInteractor> {
  private final InteractorsModule module;

  private InteractorsModule_ProvideDataInteractorFactory(InteractorsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IDataInteractor get() {
    return Preconditions.checkNotNull(
        InteractorsModule.provideDataInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataInteractor> create(InteractorsModule module) {
    return new InteractorsModule_ProvideDataInteractorFactory(module);
  }
}
