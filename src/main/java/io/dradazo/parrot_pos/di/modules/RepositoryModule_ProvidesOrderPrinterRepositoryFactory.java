/*
 * Builds an OrderPrinterRepository for Dagger by resolving twenty dependencies from their
 * providers and passing them, with the RepositoryModule instance, to the module's
 * providesOrderPrinterRepository method. Control runs from get() through the static
 * providesOrderPrinterRepository, which calls the module and rejects a null result. The
 * constructor and create() only store providers, so no dependency is touched until get() is
 * called. The providers and the module are held in final fields and shared by every get() call on
 * the same factory.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.local_comm.services.ParrotPrintApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao;
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository;
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.utils.logs.PrintLogger;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope is recorded here only as metadata. This class keeps no instance, so each
 * get() call runs the module method again, and any single-instance behaviour has to come from
 * whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"io.dradazo.parrot_pos.di.modules.PrintLoggerScope", "io.dradazo.core.domain.Dispatcher.IoDispatcher"})
@DaggerGenerated
public final class RepositoryModule_ProvidesOrderPrinterRepositoryFactory implements Factory<OrderPrinterRepository> {
  // The module's instance method is called through this reference, so a null module causes a
  // NullPointerException only at the first get(), not at construction.
  private final RepositoryModule module;

  // Each provider field is resolved lazily. Whether a get() on it returns a fresh object or a
  // shared one depends on that provider's own binding, not on this factory.
  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<ParrotPrintApiService> parrotPrintApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<KitchenRelatedDao> kitchenRelatedDaoProvider;

  private final Provider<KitchenAreaDao> kitchenAreaDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<KitchenTicketRepository> kitchenTicketRepositoryProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<DateManager> dateManagerProvider;

  // The generic type is part of the binding key, so only a provider of ScopedLogger parameterised
  // with PrintLogger.Method fits here. The class-level qualifier list names two qualifiers, and
  // this factory simply forwards whatever its caller wired in.
  private final Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider;

  // Dispatcher dependency whose qualifier appears in the class metadata; like the other providers,
  // it is passed through unchanged and resolved only inside get().
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The constructor stores references and calls no get(), so creating the factory has no effect on
  // the dependency graph. The parameter order here must line up with create() and with the fields
  // used by get().
  public RepositoryModule_ProvidesOrderPrinterRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<ParrotPrintApiService> parrotPrintApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<KitchenRelatedDao> kitchenRelatedDaoProvider,
      Provider<KitchenAreaDao> kitchenAreaDaoProvider, Provider<ProductDao> productDaoProvider,
      Provider<KitchenTicketRepository> kitchenTicketRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Every field assignment below is a plain copy of the argument, with no null check, so a null
    // provider surfaces only when get() dereferences it.
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.parrotPrintApiServiceProvider = parrotPrintApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.kitchenRelatedDaoProvider = kitchenRelatedDaoProvider;
    this.kitchenAreaDaoProvider = kitchenAreaDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.kitchenTicketRepositoryProvider = kitchenTicketRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.printLoggerProvider = printLoggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // All twenty providers are queried on each call, left to right in argument order. If the eighth
  // one, posConfigManagerProvider, throws, the remaining twelve are never resolved and the module
  // method is not reached.
  @Override
  public OrderPrinterRepository get() {
    // The module is passed as the first argument so the static helper can call its instance
    // method; the resolved values follow in the same order as the module method's parameters.
    return providesOrderPrinterRepository(module, parrotLocalApiServiceProvider.get(), parrotPrintApiServiceProvider.get(), networkInteractorProvider.get(), printInteractorProvider.get(), networkDeviceRepositoryProvider.get(), printersRepositoryProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), kitchenRelatedDaoProvider.get(), kitchenAreaDaoProvider.get(), productDaoProvider.get(), kitchenTicketRepositoryProvider.get(), featureConfigProvider.get(), deviceManagerProvider.get(), resourceConverterProvider.get(), diagnosticRepositoryProvider.get(), orderDataSourceProvider.get(), dateManagerProvider.get(), printLoggerProvider.get(), ioDispatcherProvider.get());
  }

  // Static construction path equivalent to the constructor, taking the same twenty-one arguments
  // in the same order and returning a new factory each time.
  public static RepositoryModule_ProvidesOrderPrinterRepositoryFactory create(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<ParrotPrintApiService> parrotPrintApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<KitchenRelatedDao> kitchenRelatedDaoProvider,
      Provider<KitchenAreaDao> kitchenAreaDaoProvider, Provider<ProductDao> productDaoProvider,
      Provider<KitchenTicketRepository> kitchenTicketRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvidesOrderPrinterRepositoryFactory(module, parrotLocalApiServiceProvider, parrotPrintApiServiceProvider, networkInteractorProvider, printInteractorProvider, networkDeviceRepositoryProvider, printersRepositoryProvider, posConfigManagerProvider, loggerManagerProvider, kitchenRelatedDaoProvider, kitchenAreaDaoProvider, productDaoProvider, kitchenTicketRepositoryProvider, featureConfigProvider, deviceManagerProvider, resourceConverterProvider, diagnosticRepositoryProvider, orderDataSourceProvider, dateManagerProvider, printLoggerProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold resolved dependency values obtain the repository without going
  // through Provider objects. It applies the same null check that get() relies on.
  public static OrderPrinterRepository providesOrderPrinterRepository(RepositoryModule instance,
      ParrotLocalApiService parrotLocalApiService,
      ParrotPrintApiService parrotPrintApiService, NetworkInteractor networkInteractor,
      PrintInteractor printInteractor, NetworkDeviceRepository networkDeviceRepository,
      PrintersRepository printersRepository, POSConfigManager posConfigManager,
      LoggerManager loggerManager, KitchenRelatedDao kitchenRelatedDao,
      KitchenAreaDao kitchenAreaDao, ProductDao productDao,
      KitchenTicketRepository kitchenTicketRepository, FeatureConfig featureConfig,
      DeviceManager deviceManager, ResourceConverter resourceConverter,
      DiagnosticRepository diagnosticRepository, OrderDataSource orderDataSource,
      DateManager dateManager, ScopedLogger<PrintLogger.Method> printLogger, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository fails here instead of reaching code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderPrinterRepository(parrotLocalApiService, parrotPrintApiService, networkInteractor, printInteractor, networkDeviceRepository, printersRepository, posConfigManager, loggerManager, kitchenRelatedDao, kitchenAreaDao, productDao, kitchenTicketRepository, featureConfig, deviceManager, resourceConverter, diagnosticRepository, orderDataSource, dateManager, printLogger, ioDispatcher));
  }
}
