/*
 * Builds CashMovementViewModel objects for the Dagger graph. The constructor stores seven
 * providers, one for each view model dependency: config manager, catalog repository, multi-cashier
 * repository, print interactor, resource converter, logger manager and tracking. Each get call
 * draws one value from every provider and passes them to newInstance, which calls the view model
 * constructor. create is how the graph obtains this factory. Code that already holds all seven
 * dependencies can call newInstance directly.
 */
package io.dradazo.parrot_pos.ui.cashier.movements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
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
public final class CashMovementViewModel_Factory implements Factory<CashMovementViewModel> {
  // Providers are kept instead of resolved objects, so each get call asks the graph again. Whether
  // a call returns a shared object or a new one depends on how each dependency is scoped.
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  // The constructor only stores the providers and calls none of them. Until get runs, no
  // dependency is created and no failure in one can surface.
  public CashMovementViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CashMovementViewModel get() {
    // Java evaluates arguments left to right, so the seven providers are called in field order.
    // If, say, the fourth provider (print interactor) throws, the first three values are already
    // resolved, but no view model is built and the exception propagates to the caller.
    return newInstance(posConfigManagerProvider.get(), catalogRepositoryProvider.get(), multiCashierRepositoryProvider.get(), printInteractorProvider.get(), resourceConverterProvider.get(), loggerManagerProvider.get(), trackingProvider.get());
  }

  // This static entry mirrors the constructor. The seven providers must be passed in the same
  // order as the fields, because each parameter type is distinct and the order decides which
  // provider fills which slot.
  public static CashMovementViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider) {
    return new CashMovementViewModel_Factory(posConfigManagerProvider, catalogRepositoryProvider, multiCashierRepositoryProvider, printInteractorProvider, resourceConverterProvider, loggerManagerProvider, trackingProvider);
  }

  // Each call creates a new view model with no checks of its own. The parameter order matches the
  // view model constructor, so reordering one side without the other breaks the build.
  public static CashMovementViewModel newInstance(POSConfigManager posConfigManager,
      CatalogRepository catalogRepository, MultiCashierRepository multiCashierRepository,
      PrintInteractor printInteractor, ResourceConverter resourceConverter,
      LoggerManager loggerManager, AnalyticsManager tracking) {
    return new CashMovementViewModel(posConfigManager, catalogRepository, multiCashierRepository, printInteractor, resourceConverter, loggerManager, tracking);
  }
}
