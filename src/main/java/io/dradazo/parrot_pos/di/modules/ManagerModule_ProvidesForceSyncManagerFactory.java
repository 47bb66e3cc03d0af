/*
 * Assembles a ForceSyncManager from five dependencies: an application Context, a TaxRepository, a
 * MenuRepository, a POSConfigManager and a FirebaseRemoteConfig. The factory holds one provider
 * per dependency plus the module. get() resolves them in that order and forwards them to the
 * static providesForceSyncManager, which calls the module and fails on a null result. The
 * constructor and create() take the providers in the same positional order; all five types differ,
 * so passing them in the wrong order fails to compile.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.MenuRepository;
import io.dradazo.parrot_pos.managers.ForceSyncManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.repositories.TaxRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ManagerModule_ProvidesForceSyncManagerFactory implements Factory<ForceSyncManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TaxRepository> taxRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * The POSConfigManager arrives through its own provider, so this factory uses whatever that
   * provider supplies rather than building one itself.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ManagerModule_ProvidesForceSyncManagerFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<TaxRepository> taxRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.taxRepositoryProvider = taxRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public ForceSyncManager get() {
    // Java evaluates the arguments left to right, so if an earlier provider throws, the later ones
    // are never asked.
    return providesForceSyncManager(module, contextProvider.get(), taxRepositoryProvider.get(), menuRepositoryProvider.get(), posConfigManagerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static ManagerModule_ProvidesForceSyncManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<TaxRepository> taxRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ManagerModule_ProvidesForceSyncManagerFactory(module, contextProvider, taxRepositoryProvider, menuRepositoryProvider, posConfigManagerProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Usable directly when all five dependencies are already at hand. A null from the module raises
   * NullPointerException.
   */
  public static ForceSyncManager providesForceSyncManager(ManagerModule module, Context context,
      TaxRepository taxRepository, MenuRepository menuRepository,
      POSConfigManager posConfigManager, FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(module.providesForceSyncManager(context, taxRepository, menuRepository, posConfigManager, firebaseRemoteConfig));
  }
}
