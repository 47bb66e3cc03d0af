/*
 * Builds a KitchenAreaRepository from six dependencies: the ParrotApiService, the
 * ParrotLocalApiService, a NetworkInteractor, the POSConfigManager and two kitchen DAOs. Each
 * get() reads all six providers in that order and hands them, with the module, to
 * providesKitchenAreaRepository. The result is checked for null before it is returned. The factory
 * keeps only the providers and the module, so every call asks the module for a new build.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao;
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository;
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * The Singleton scope is recorded here but not applied by this class. The empty qualifier list
 * means every dependency is bound by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesKitchenAreaRepositoryFactory implements Factory<KitchenAreaRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<KitchenAreaDao> kitchenAreaDaoProvider;

  private final Provider<KitchenRelatedDao> kitchenRelatedDaoProvider;

  /**
   * Assigns fields only; no provider is called during construction.
   */
  public RepositoryModule_ProvidesKitchenAreaRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<KitchenAreaDao> kitchenAreaDaoProvider,
      Provider<KitchenRelatedDao> kitchenRelatedDaoProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.kitchenAreaDaoProvider = kitchenAreaDaoProvider;
    this.kitchenRelatedDaoProvider = kitchenRelatedDaoProvider;
  }

  @Override
  public KitchenAreaRepository get() {
    // Providers are queried left to right. An exception from any of them stops the rest, and no
    // repository is returned.
    return providesKitchenAreaRepository(module, parrotApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get(), kitchenAreaDaoProvider.get(), kitchenRelatedDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static RepositoryModule_ProvidesKitchenAreaRepositoryFactory create(
      RepositoryModule module, Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<KitchenAreaDao> kitchenAreaDaoProvider,
      Provider<KitchenRelatedDao> kitchenRelatedDaoProvider) {
    return new RepositoryModule_ProvidesKitchenAreaRepositoryFactory(module, parrotApiServiceProvider, parrotLocalApiServiceProvider, networkInteractorProvider, posConfigManagerProvider, kitchenAreaDaoProvider, kitchenRelatedDaoProvider);
  }

  public static KitchenAreaRepository providesKitchenAreaRepository(RepositoryModule instance,
      ParrotApiService parrotApiService, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, POSConfigManager posConfigManager,
      KitchenAreaDao kitchenAreaDao, KitchenRelatedDao kitchenRelatedDao) {
    // A null from the module triggers a NullPointerException here rather than handing null to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesKitchenAreaRepository(parrotApiService, parrotLocalApiService, networkInteractor, posConfigManager, kitchenAreaDao, kitchenRelatedDao));
  }
}
