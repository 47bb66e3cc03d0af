/*
 * Builds CashierLinkViewModel instances for Dagger. The constructor stores four providers. Each
 * get() asks every provider for a value and passes the four values to the view model's constructor
 * in a fixed order. create() is the static entry used to wire the factory. newInstance() lets a
 * caller build the view model directly from dependencies it already holds.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary;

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
public final class CashierLinkViewModel_Factory implements Factory<CashierLinkViewModel> {
  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  public CashierLinkViewModel_Factory(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider) {
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CashierLinkViewModel get() {
    // Each provider is read on every call, so whether a dependency is shared or new depends on
    // that provider's own scoping and not on this factory.
    return newInstance(multiCashierRepositoryProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), trackingProvider.get());
  }

  public static CashierLinkViewModel_Factory create(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider) {
    // Only stores the providers and resolves none of them, so no dependency is created until the
    // first get().
    return new CashierLinkViewModel_Factory(multiCashierRepositoryProvider, posConfigManagerProvider, loggerManagerProvider, trackingProvider);
  }

  public static CashierLinkViewModel newInstance(MultiCashierRepository multiCashierRepository,
      POSConfigManager posConfigManager, LoggerManager loggerManager,
      AnalyticsManager tracking) {
    // Arguments go in the order of CashierLinkViewModel's constructor: repository, config manager,
    // logger, then the analytics manager passed as tracking.
    return new CashierLinkViewModel(multiCashierRepository, posConfigManager, loggerManager, tracking);
  }
}
