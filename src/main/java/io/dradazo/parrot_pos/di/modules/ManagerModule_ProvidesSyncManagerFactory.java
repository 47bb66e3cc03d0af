/*
 * Provides a SyncManager built from a POSConfigManager. get() pulls the config manager from its
 * provider and passes it, together with the module, to providesSyncManager. That helper delegates
 * to the module and turns a null return into an exception. The factory keeps no instance, so each
 * get() call builds through the module again.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SyncManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesSyncManagerFactory implements Factory<SyncManager> {
  private final ManagerModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public ManagerModule_ProvidesSyncManagerFactory(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public SyncManager get() {
    // The provider is queried on every call; whether it returns the same POSConfigManager each
    // time depends on how that provider was supplied.
    return providesSyncManager(module, posConfigManagerProvider.get());
  }

  public static ManagerModule_ProvidesSyncManagerFactory create(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new ManagerModule_ProvidesSyncManagerFactory(module, posConfigManagerProvider);
  }

  public static SyncManager providesSyncManager(ManagerModule module,
      POSConfigManager posConfigManager) {
    return Preconditions.checkNotNullFromProvides(module.providesSyncManager(posConfigManager));
  }
}
