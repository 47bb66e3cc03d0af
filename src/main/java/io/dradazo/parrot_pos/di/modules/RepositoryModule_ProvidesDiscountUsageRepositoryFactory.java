/*
 * Builds a DiscountUsageRepository for the dependency graph from seven collaborators plus the
 * RepositoryModule. The constructor or create only stores the module and the providers. Nothing is
 * resolved until get() runs. get() then pulls one instance from each provider and hands them to
 * the static providesDiscountUsageRepository helper, which calls the module method and rejects a
 * null result.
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
import io.dradazo.parrot_pos.data.repositories.PermissionRepository;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao;
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository;

/**
 * The Singleton scope is metadata only; get() keeps no instance, so each call asks the module for
 * a new repository and any sharing must come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesDiscountUsageRepositoryFactory implements Factory<DiscountUsageRepository> {
  /**
   * Performs the actual construction through providesDiscountUsageRepository; it is not
   * null-checked here, so a null module fails only once get() runs.
   */
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<DiscountDao> discountDaoProvider;

  private final Provider<DiscountUsageDao> discountUsageDaoProvider;

  private final Provider<OrderSharedRepository> orderSharedRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Only assigns fields, so creating the factory resolves no collaborator and cannot fail because
   * of one.
   */
  public RepositoryModule_ProvidesDiscountUsageRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<DiscountDao> discountDaoProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<OrderSharedRepository> orderSharedRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.discountDaoProvider = discountDaoProvider;
    this.discountUsageDaoProvider = discountUsageDaoProvider;
    this.orderSharedRepositoryProvider = orderSharedRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public DiscountUsageRepository get() {
    // Arguments are evaluated left to right, so providers are queried in parameter order, local
    // API service first and date manager last; an exception from any of them stops the chain
    // before the module is called.
    return providesDiscountUsageRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), discountDaoProvider.get(), discountUsageDaoProvider.get(), orderSharedRepositoryProvider.get(), permissionRepositoryProvider.get(), dateManagerProvider.get());
  }

  /**
   * Static twin of the constructor with identical parameter order; it adds no checks or caching.
   */
  public static RepositoryModule_ProvidesDiscountUsageRepositoryFactory create(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<DiscountDao> discountDaoProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<OrderSharedRepository> orderSharedRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesDiscountUsageRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, discountDaoProvider, discountUsageDaoProvider, orderSharedRepositoryProvider, permissionRepositoryProvider, dateManagerProvider);
  }

  /**
   * Lets a caller that already holds all eight instances build the repository exactly as get()
   * would, without going through providers.
   */
  public static DiscountUsageRepository providesDiscountUsageRepository(RepositoryModule module,
      ParrotLocalApiService parrotLocalApiService, NetworkInteractor networkInteractor,
      DiscountDao discountDao, DiscountUsageDao discountUsageDao,
      OrderSharedRepository orderSharedRepository, PermissionRepository permissionRepository,
      DateManager dateManager) {
    // A non-null repository passes through unchanged; a null return from the module method throws
    // NullPointerException, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(module.providesDiscountUsageRepository(parrotLocalApiService, networkInteractor, discountDao, discountUsageDao, orderSharedRepository, permissionRepository, dateManager));
  }
}
