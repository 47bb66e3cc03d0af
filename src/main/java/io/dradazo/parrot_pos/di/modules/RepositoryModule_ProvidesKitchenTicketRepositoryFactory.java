/*
 * Supplies a KitchenTicketRepository built by the module from the local API service, a
 * NetworkInteractor and a KitchenTicketDao. get() takes one value from each provider in that order
 * and passes them through the static providesKitchenTicketRepository, which rejects a null from
 * the module. No instance is retained, so repeated get() calls each reach the module.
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
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao;
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository;

/**
 * No dependency carries a qualifier, and this class does not enforce the Singleton scope listed
 * here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesKitchenTicketRepositoryFactory implements Factory<KitchenTicketRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<KitchenTicketDao> kitchenTicketDaoProvider;

  /**
   * Only keeps references; dependencies are not created until get() runs.
   */
  public RepositoryModule_ProvidesKitchenTicketRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<KitchenTicketDao> kitchenTicketDaoProvider) {
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.kitchenTicketDaoProvider = kitchenTicketDaoProvider;
  }

  @Override
  public KitchenTicketRepository get() {
    // Java evaluates these arguments left to right, so the local API service is resolved before
    // the network interactor and the DAO.
    return providesKitchenTicketRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), kitchenTicketDaoProvider.get());
  }

  public static RepositoryModule_ProvidesKitchenTicketRepositoryFactory create(
      RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<KitchenTicketDao> kitchenTicketDaoProvider) {
    return new RepositoryModule_ProvidesKitchenTicketRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, kitchenTicketDaoProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers.
   */
  public static KitchenTicketRepository providesKitchenTicketRepository(RepositoryModule instance,
      ParrotLocalApiService parrotLocalApiService, NetworkInteractor networkInteractor,
      KitchenTicketDao kitchenTicketDao) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesKitchenTicketRepository(parrotLocalApiService, networkInteractor, kitchenTicketDao));
  }
}
