/*
 * Builds MultiCashierMigrationViewModel objects for the Dagger graph. The constructor stores four
 * providers. Each get call takes one value from every provider and passes them to newInstance,
 * which runs the view model constructor. The graph obtains the factory through create. Callers
 * that already hold the four dependencies can call newInstance directly and skip the providers.
 */
package io.dradazo.parrot_pos.ui.cashier.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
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
public final class MultiCashierMigrationViewModel_Factory implements Factory<MultiCashierMigrationViewModel> {
  // The factory holds providers rather than values, so dependencies are resolved on every get
  // call. The binding's scope in the graph decides whether a call returns a shared object or a new
  // one.
  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  public MultiCashierMigrationViewModel_Factory(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider) {
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public MultiCashierMigrationViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // repository, config manager, logger manager, tracking. If any provider throws, no view model
    // is built and the exception reaches the caller.
    return newInstance(multiCashierRepositoryProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), trackingProvider.get());
  }

  public static MultiCashierMigrationViewModel_Factory create(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider) {
    return new MultiCashierMigrationViewModel_Factory(multiCashierRepositoryProvider, posConfigManagerProvider, loggerManagerProvider, trackingProvider);
  }

  // Each call constructs a new view model. The arguments must stay in the same order as the view
  // model constructor's parameters.
  public static MultiCashierMigrationViewModel newInstance(
      MultiCashierRepository multiCashierRepository, POSConfigManager posConfigManager,
      LoggerManager loggerManager, AnalyticsManager tracking) {
    return new MultiCashierMigrationViewModel(multiCashierRepository, posConfigManager, loggerManager, tracking);
  }
}
