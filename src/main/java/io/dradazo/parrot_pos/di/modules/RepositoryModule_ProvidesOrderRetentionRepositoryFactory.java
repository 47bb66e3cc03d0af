/*
 * Builds an OrderRetentionRepository by resolving nine dependencies, among them two DAOs, a
 * network interactor, the local API service and three collaborators, and passing them with the
 * RepositoryModule instance to the module's providesOrderRetentionRepository. get() resolves the
 * providers and calls the static helper, and the helper calls the module and throws if it returns
 * null. Construction only stores references, so resolution happens solely inside get().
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
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao;
import io.dradazo.parrot_pos.domain.orderretention.OrderRetentionService;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;

/**
 * The scope is metadata only, because this factory caches nothing. The empty qualifier list means
 * none of the nine dependencies is looked up under a qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesOrderRetentionRepositoryFactory implements Factory<OrderRetentionRepository> {
  /**
   * Receiver for the module call in the static helper. It is stored unchecked, so a null value
   * fails only at get().
   */
  private final RepositoryModule module;

  private final Provider<OrderRetentionDao> orderRetentionDaoProvider;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<OrderRetentionService> orderRetentionServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Stores the module and the nine providers without resolving any of them, keeping construction
   * free of side effects on the dependency graph.
   */
  public RepositoryModule_ProvidesOrderRetentionRepositoryFactory(RepositoryModule module,
      Provider<OrderRetentionDao> orderRetentionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<OrderRetentionService> orderRetentionServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.orderRetentionDaoProvider = orderRetentionDaoProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.orderRetentionServiceProvider = orderRetentionServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  /**
   * A new module call is made on every invocation. Providers are read in argument order, so a
   * failure in cashierSessionDaoProvider, the second one, stops the remaining seven and the module
   * call.
   */
  @Override
  public OrderRetentionRepository get() {
    return providesOrderRetentionRepository(module, orderRetentionDaoProvider.get(), cashierSessionDaoProvider.get(), networkInteractorProvider.get(), parrotLocalApiServiceProvider.get(), orderPOSRepositoryProvider.get(), orderRetentionServiceProvider.get(), userRepositoryProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get());
  }

  /**
   * Equivalent to the constructor with identical argument order, giving generated wiring code a
   * static way to build the factory.
   */
  public static RepositoryModule_ProvidesOrderRetentionRepositoryFactory create(
      RepositoryModule module, Provider<OrderRetentionDao> orderRetentionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<OrderRetentionService> orderRetentionServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesOrderRetentionRepositoryFactory(module, orderRetentionDaoProvider, cashierSessionDaoProvider, networkInteractorProvider, parrotLocalApiServiceProvider, orderPOSRepositoryProvider, orderRetentionServiceProvider, userRepositoryProvider, loggerManagerProvider, dateManagerProvider);
  }

  /**
   * Static entry taking already-resolved values, usable without Provider objects. The argument
   * order matches the module method so values reach the right parameters.
   */
  public static OrderRetentionRepository providesOrderRetentionRepository(RepositoryModule instance,
      OrderRetentionDao orderRetentionDao, CashierSessionDao cashierSessionDao,
      NetworkInteractor networkInteractor, ParrotLocalApiService parrotLocalApiService,
      OrderPOSRepository orderPOSRepository,
      OrderRetentionService orderRetentionService, UserRepository userRepository,
      LoggerManager loggerManager, DateManager dateManager) {
    // A null return from the module is turned into an immediate NullPointerException from
    // Preconditions rather than an injected null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderRetentionRepository(orderRetentionDao, cashierSessionDao, networkInteractor, parrotLocalApiService, orderPOSRepository, orderRetentionService, userRepository, loggerManager, dateManager));
  }
}
