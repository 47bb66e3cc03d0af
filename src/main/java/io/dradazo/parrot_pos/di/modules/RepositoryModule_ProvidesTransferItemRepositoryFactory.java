/*
 * Produces a TransferItemRepository from a local API service, a network interactor, a
 * TransferItemDao, an OrderLocalRepository and a DateManager. These are resolved from providers
 * and passed to RepositoryModule.providesTransferItemRepository. Construction only saves the five
 * providers, and each get() resolves all of them and asks the module for the repository. The null
 * check sits in the static providesTransferItemRepository, so get() and direct callers reject a
 * null result the same way.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.TransferItemDao;
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository;
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesTransferItemRepositoryFactory implements Factory<TransferItemRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalAPIServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<TransferItemDao> transferItemDaoProvider;

  /**
   * The order-local repository is a binding of its own, so each get() here also resolves it
   * through its provider.
   */
  private final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvidesTransferItemRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalAPIServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<TransferItemDao> transferItemDaoProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.parrotLocalAPIServiceProvider = parrotLocalAPIServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.transferItemDaoProvider = transferItemDaoProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public TransferItemRepository get() {
    // Resolution runs left to right, from the local API service to the date manager. All five
    // values are ready before the module method runs, and a throwing provider stops the call.
    return providesTransferItemRepository(module, parrotLocalAPIServiceProvider.get(), networkInteractorProvider.get(), transferItemDaoProvider.get(), orderLocalRepositoryProvider.get(), dateManagerProvider.get());
  }

  /**
   * Returns a new factory holding the providers without calling any of them.
   */
  public static RepositoryModule_ProvidesTransferItemRepositoryFactory create(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalAPIServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<TransferItemDao> transferItemDaoProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesTransferItemRepositoryFactory(module, parrotLocalAPIServiceProvider, networkInteractorProvider, transferItemDaoProvider, orderLocalRepositoryProvider, dateManagerProvider);
  }

  public static TransferItemRepository providesTransferItemRepository(RepositoryModule module,
      ParrotLocalApiService parrotLocalAPIService, NetworkInteractor networkInteractor,
      TransferItemDao transferItemDao, OrderLocalRepository orderLocalRepository,
      DateManager dateManager) {
    // The module result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(module.providesTransferItemRepository(parrotLocalAPIService, networkInteractor, transferItemDao, orderLocalRepository, dateManager));
  }
}
