/*
 * Supplies the WorkManager Configuration by reading a HiltWorkerFactory from its provider and
 * passing it to ManagerModule.provideWorkManagerConfiguration. The Configuration must pass a
 * non-null check before it is returned.
 */
package io.dradazo.parrot_pos.di.modules;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final ManagerModule module;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public ManagerModule_ProvideWorkManagerConfigurationFactory(ManagerModule module,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.module = module;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // The worker factory is resolved on every call, so a Configuration built by a later call
    // receives whatever the provider gives at that time.
    return provideWorkManagerConfiguration(module, workerFactoryProvider.get());
  }

  public static ManagerModule_ProvideWorkManagerConfigurationFactory create(ManagerModule module,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new ManagerModule_ProvideWorkManagerConfigurationFactory(module, workerFactoryProvider);
  }

  public static Configuration provideWorkManagerConfiguration(ManagerModule instance,
      HiltWorkerFactory workerFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so a
    // Configuration is either returned or construction fails.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManagerConfiguration(workerFactory));
  }
}
