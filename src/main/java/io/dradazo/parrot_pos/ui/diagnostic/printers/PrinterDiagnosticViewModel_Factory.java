/*
 * Builds PrinterDiagnosticViewModel instances for Dagger from seven providers: the printers,
 * kitchen area, order printer and brand repositories, a resource converter, an analytics manager
 * and a coroutine dispatcher. The constructor and create() only store the providers and resolve
 * nothing. Each get() call then resolves all seven and hands them to newInstance, which calls the
 * view model constructor. The argument order is the same in all four signatures and must match the
 * view model constructor.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that one injected dependency carries the IoDispatcher qualifier, so Dagger matches it
 * only against a binding declared with that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrinterDiagnosticViewModel_Factory implements Factory<PrinterDiagnosticViewModel> {
  // Every provider field is final and set once in the constructor; dependencies are resolved only
  // when get() runs, never when the factory is built.
  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Only stores the providers and resolves none of them, so building the factory has no side
  // effects on the repositories or dispatcher.
  public PrinterDiagnosticViewModel_Factory(
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.kitchenAreaRepositoryProvider = kitchenAreaRepositoryProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.trackingProvider = trackingProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PrinterDiagnosticViewModel get() {
    // Resolves each provider once, in constructor-parameter order, so two get() calls query every
    // provider twice; whether the results are new or shared objects depends on the bindings behind
    // the providers.
    return newInstance(printersRepositoryProvider.get(), kitchenAreaRepositoryProvider.get(), orderPrinterRepositoryProvider.get(), brandRepositoryProvider.get(), resourceConverterProvider.get(), trackingProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static entry point that Dagger's component code uses instead of the constructor; it returns a
  // new factory on every call.
  public static PrinterDiagnosticViewModel_Factory create(
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PrinterDiagnosticViewModel_Factory(printersRepositoryProvider, kitchenAreaRepositoryProvider, orderPrinterRepositoryProvider, brandRepositoryProvider, resourceConverterProvider, trackingProvider, coroutineDispatcherProvider);
  }

  // Lets callers that already hold the dependencies build the view model without providers; get()
  // routes through here.
  public static PrinterDiagnosticViewModel newInstance(PrintersRepository printersRepository,
      KitchenAreaRepository kitchenAreaRepository, OrderPrinterRepository orderPrinterRepository,
      BrandRepository brandRepository, ResourceConverter resourceConverter,
      AnalyticsManager tracking, CoroutineDispatcher coroutineDispatcher) {
    return new PrinterDiagnosticViewModel(printersRepository, kitchenAreaRepository, orderPrinterRepository, brandRepository, resourceConverter, tracking, coroutineDispatcher);
  }
}
