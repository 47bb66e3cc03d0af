/*
 * Supplies a ServiceChargeUsageRepository from four dependencies, passed in this order to
 * RepositoryModule.providesServiceChargeUsageRepository. They are the service charge DAO, the
 * service charge usage DAO, the shared order repository and the date manager. The providers are
 * stored at construction and resolved only inside get(). get() routes through the static
 * providesServiceChargeUsageRepository so that a null module result raises an exception rather
 * than reaching the caller.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao;
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao;
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository;
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository;

/**
 * The Singleton scope is only recorded, since get() keeps no result and calls the module again on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvidesServiceChargeUsageRepositoryFactory implements Factory<ServiceChargeUsageRepository> {
  private final RepositoryModule module;

  private final Provider<ServiceChargeDao> serviceChargeDaoProvider;

  private final Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider;

  // The OrderSharedRepository binding must be resolvable whenever get() runs here. It is asked
  // again on every call.
  private final Provider<OrderSharedRepository> orderSharedRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvidesServiceChargeUsageRepositoryFactory(RepositoryModule module,
      Provider<ServiceChargeDao> serviceChargeDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<OrderSharedRepository> orderSharedRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.serviceChargeDaoProvider = serviceChargeDaoProvider;
    this.serviceChargeUsageDaoProvider = serviceChargeUsageDaoProvider;
    this.orderSharedRepositoryProvider = orderSharedRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public ServiceChargeUsageRepository get() {
    // The four providers are resolved left to right before the module runs, so an exception from
    // one stops the rest.
    return providesServiceChargeUsageRepository(module, serviceChargeDaoProvider.get(), serviceChargeUsageDaoProvider.get(), orderSharedRepositoryProvider.get(), dateManagerProvider.get());
  }

  public static RepositoryModule_ProvidesServiceChargeUsageRepositoryFactory create(
      RepositoryModule module, Provider<ServiceChargeDao> serviceChargeDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<OrderSharedRepository> orderSharedRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesServiceChargeUsageRepositoryFactory(module, serviceChargeDaoProvider, serviceChargeUsageDaoProvider, orderSharedRepositoryProvider, dateManagerProvider);
  }

  public static ServiceChargeUsageRepository providesServiceChargeUsageRepository(
      RepositoryModule instance, ServiceChargeDao serviceChargeDao,
      ServiceChargeUsageDao serviceChargeUsageDao,
      OrderSharedRepository orderSharedRepository, DateManager dateManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // result is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceChargeUsageRepository(serviceChargeDao, serviceChargeUsageDao, orderSharedRepository, dateManager));
  }
}
