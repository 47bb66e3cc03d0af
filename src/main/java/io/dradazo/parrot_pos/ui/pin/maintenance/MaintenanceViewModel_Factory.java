/*
 * Builds MaintenanceViewModel instances for Dagger. The graph passes seven providers to create,
 * and the factory keeps them in final fields. Each get() call pulls one value from every provider
 * and hands them to newInstance, which calls the constructor. Apart from the providers the factory
 * holds no state, so one factory can serve any number of get() calls, and each view model receives
 * whatever the providers return at that moment.
 */
package io.dradazo.parrot_pos.ui.pin.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource;
import io.dradazo.parrot_pos.managers.MaintenanceManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IoDispatcher qualifier on one of the injected dependencies, so the graph resolves
 * that dependency from the qualified binding rather than from an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  // The fields hold providers rather than resolved values, so building the factory creates no
  // dependency; nothing is resolved until get() runs.
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<MaintenanceManager> maintenanceManagerProvider;

  private final Provider<MigrationDataSource> migrationDataSourceProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MaintenanceViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider,
      Provider<MigrationDataSource> migrationDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
    this.migrationDataSourceProvider = migrationDataSourceProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // Providers are read left to right in constructor parameter order, and this is the only place
    // they are read.
    return newInstance(posConfigManagerProvider.get(), maintenanceManagerProvider.get(), migrationDataSourceProvider.get(), featureConfigProvider.get(), loggerManagerProvider.get(), trackingProvider.get(), dispatcherProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MaintenanceManager> maintenanceManagerProvider,
      Provider<MigrationDataSource> migrationDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MaintenanceViewModel_Factory(posConfigManagerProvider, maintenanceManagerProvider, migrationDataSourceProvider, featureConfigProvider, loggerManagerProvider, trackingProvider, dispatcherProvider);
  }

  // Lets a caller that already holds all seven dependencies build the view model without
  // providers; get() routes through here, so both paths share one constructor call.
  public static MaintenanceViewModel newInstance(POSConfigManager posConfigManager,
      MaintenanceManager maintenanceManager, MigrationDataSource migrationDataSource,
      FeatureConfig featureConfig, LoggerManager loggerManager, AnalyticsManager tracking,
      CoroutineDispatcher dispatcher) {
    return new MaintenanceViewModel(posConfigManager, maintenanceManager, migrationDataSource, featureConfig, loggerManager, tracking, dispatcher);
  }
}
