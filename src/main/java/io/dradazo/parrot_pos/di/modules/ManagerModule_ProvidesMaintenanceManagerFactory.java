/*
 * Builds a MaintenanceManager from a POSConfigManager, a FeatureConfig, an OrderDao, a
 * LoggerManager and a DateManager. Each dependency is held as a provider and resolved only when
 * get() runs, in the order listed. The static providesMaintenanceManager then hands them to the
 * module and rejects a null result. No instance is kept, so repeated get() calls each invoke the
 * module method; the singleton scope annotation is metadata only.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.managers.MaintenanceManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The empty qualifier list means none of the five dependencies is qualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesMaintenanceManagerFactory implements Factory<MaintenanceManager> {
  private final ManagerModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * The data-access object is handed straight to the module; this class never calls it.
   */
  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  public ManagerModule_ProvidesMaintenanceManagerFactory(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<OrderDao> orderDaoProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public MaintenanceManager get() {
    // If any provider throws, get() propagates the exception, and providers to its right are not
    // called.
    return providesMaintenanceManager(module, posConfigManagerProvider.get(), featureConfigProvider.get(), orderDaoProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it takes the same six arguments in the same order.
   */
  public static ManagerModule_ProvidesMaintenanceManagerFactory create(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<OrderDao> orderDaoProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    return new ManagerModule_ProvidesMaintenanceManagerFactory(module, posConfigManagerProvider, featureConfigProvider, orderDaoProvider, loggerManagerProvider, dateManagerProvider);
  }

  /**
   * Accepts resolved instances, so code that already holds them can call it without providers.
   */
  public static MaintenanceManager providesMaintenanceManager(ManagerModule module,
      POSConfigManager posConfigManager, FeatureConfig featureConfig, OrderDao orderDao,
      LoggerManager loggerManager, DateManager dateManager) {
    return Preconditions.checkNotNullFromProvides(module.providesMaintenanceManager(posConfigManager, featureConfig, orderDao, loggerManager, dateManager));
  }
}
