/*
 * Builds an OrderSyncRepository from seven dependencies, including the provider API service, a
 * network interactor, the order and cashier-session DAOs and the KDS order-item repository, by
 * handing them to RepositoryModule.providesOrderSyncRepository. get() resolves the providers and
 * calls the static helper, which calls the module and rejects a null result. Construction stores
 * references only.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository;
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository;
import io.dradazo.pos_services.parrot_api.ProviderApiService;

/**
 * The scope is recorded as metadata and the factory does no caching. The empty qualifier list
 * shows that all seven dependencies are looked up without qualifiers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesOrderSyncRepositoryFactory implements Factory<OrderSyncRepository> {
  /**
   * Receiver of the module call. It is not checked on storage, so a null value fails only at
   * get().
   */
  private final RepositoryModule module;

  private final Provider<ProviderApiService> providerApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<KdsOrderItemRepository> kdsOrderItemRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Stores the module and the seven providers. No get() runs here, so building the factory
   * resolves nothing.
   */
  public RepositoryModule_ProvidesOrderSyncRepositoryFactory(RepositoryModule module,
      Provider<ProviderApiService> providerApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<OrderDao> orderDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<KdsOrderItemRepository> kdsOrderItemRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.providerApiServiceProvider = providerApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.kdsOrderItemRepositoryProvider = kdsOrderItemRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  /**
   * Each call resolves all seven providers in argument order before the module runs. A provider
   * that throws stops every later one and the module call.
   */
  @Override
  public OrderSyncRepository get() {
    return providesOrderSyncRepository(module, providerApiServiceProvider.get(), networkInteractorProvider.get(), orderDaoProvider.get(), cashierSessionDaoProvider.get(), loggerManagerProvider.get(), kdsOrderItemRepositoryProvider.get(), dateManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical argument order.
   */
  public static RepositoryModule_ProvidesOrderSyncRepositoryFactory create(
      RepositoryModule module, Provider<ProviderApiService> providerApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<OrderDao> orderDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<KdsOrderItemRepository> kdsOrderItemRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesOrderSyncRepositoryFactory(module, providerApiServiceProvider, networkInteractorProvider, orderDaoProvider, cashierSessionDaoProvider, loggerManagerProvider, kdsOrderItemRepositoryProvider, dateManagerProvider);
  }

  /**
   * Takes already-resolved values so callers can skip Provider objects. It performs the same null
   * check as get().
   */
  public static OrderSyncRepository providesOrderSyncRepository(RepositoryModule instance,
      ProviderApiService providerApiService, NetworkInteractor networkInteractor,
      OrderDao orderDao, CashierSessionDao cashierSessionDao, LoggerManager loggerManager,
      KdsOrderItemRepository kdsOrderItemRepository, DateManager dateManager) {
    // A null from the module method becomes an immediate NullPointerException rather than a null
    // injected into dependants.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderSyncRepository(providerApiService, networkInteractor, orderDao, cashierSessionDao, loggerManager, kdsOrderItemRepository, dateManager));
  }
}
