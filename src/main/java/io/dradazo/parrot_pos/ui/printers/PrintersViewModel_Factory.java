/*
 * Builds PrintersViewModel instances for Dagger from twelve providers. These cover printer, print,
 * brand, kitchen area and order printer data, print interactions, resource conversion, analytics,
 * POS configuration, network printer scanning and a coroutine dispatcher. create stores the
 * providers once. Each get() call then resolves every provider and passes the values to
 * newInstance, which calls the constructor. The factory keeps no state besides the providers, so
 * repeated get() calls may produce separate view models, each receiving what its providers return
 * at that time.
 */
package io.dradazo.parrot_pos.ui.printers;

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
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_printers.managers.NetworkPrinterScanner;
import io.dradazo.pos_printers.managers.PrintersManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IoDispatcher qualifier from the di.modules package, so the graph resolves one
 * injected dependency through that qualified binding; changing the qualifier on the constructor
 * parameter changes which binding is used.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrintersViewModel_Factory implements Factory<PrintersViewModel> {
  // Each field keeps a provider, not a value, so no printer, repository or dispatcher is created
  // until get() runs.
  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<PrintersManager> printersManagerProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<NetworkPrinterScanner> networkPrinterScannerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Takes the same twelve providers, in the same order, as create, which simply forwards to this
  // constructor.
  public PrintersViewModel_Factory(Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<PrintersManager> printersManagerProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkPrinterScanner> networkPrinterScannerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.printersManagerProvider = printersManagerProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.kitchenAreaRepositoryProvider = kitchenAreaRepositoryProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.trackingProvider = trackingProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.networkPrinterScannerProvider = networkPrinterScannerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PrintersViewModel get() {
    // Providers are resolved left to right in constructor parameter order, so any side effects of
    // providing a dependency happen in that order on every call.
    return newInstance(printersRepositoryProvider.get(), printRepositoryProvider.get(), brandRepositoryProvider.get(), printersManagerProvider.get(), printInteractorProvider.get(), kitchenAreaRepositoryProvider.get(), orderPrinterRepositoryProvider.get(), resourceConverterProvider.get(), trackingProvider.get(), posConfigManagerProvider.get(), networkPrinterScannerProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PrintersViewModel_Factory create(
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<PrintersManager> printersManagerProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkPrinterScanner> networkPrinterScannerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PrintersViewModel_Factory(printersRepositoryProvider, printRepositoryProvider, brandRepositoryProvider, printersManagerProvider, printInteractorProvider, kitchenAreaRepositoryProvider, orderPrinterRepositoryProvider, resourceConverterProvider, trackingProvider, posConfigManagerProvider, networkPrinterScannerProvider, coroutineDispatcherProvider);
  }

  // Builds the view model straight from resolved values. get() goes through this method, so a
  // change to the constructor signature must be mirrored here, in get(), and in the provider
  // fields.
  public static PrintersViewModel newInstance(PrintersRepository printersRepository,
      PrintRepository printRepository, BrandRepository brandRepository,
      PrintersManager printersManager, PrintInteractor printInteractor,
      KitchenAreaRepository kitchenAreaRepository, OrderPrinterRepository orderPrinterRepository,
      ResourceConverter resourceConverter, AnalyticsManager tracking,
      POSConfigManager posConfigManager, NetworkPrinterScanner networkPrinterScanner,
      CoroutineDispatcher coroutineDispatcher) {
    return new PrintersViewModel(printersRepository, printRepository, brandRepository, printersManager, printInteractor, kitchenAreaRepository, orderPrinterRepository, resourceConverter, tracking, posConfigManager, networkPrinterScanner, coroutineDispatcher);
  }
}
