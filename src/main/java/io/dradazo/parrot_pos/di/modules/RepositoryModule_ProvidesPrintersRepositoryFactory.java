/*
 * Supplies a PrintersRepository by gathering twelve dependencies and passing them to
 * RepositoryModule.providesPrintersRepository. They are a Context, the remote and local API
 * services, the printer and print-task DAOs, the POS configuration, the network interactor, the
 * printer resources, a PrintRepository, the feature configuration, the date manager and a scoped
 * logger typed by PrinterLogger.Method. The factory keeps only the module and the providers. Each
 * get() resolves all twelve in parameter order and funnels through the static
 * providesPrintersRepository, which throws on a null result. Because one dependency is a
 * PrintRepository, that binding must be resolvable whenever this factory's get() runs.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.PrintTaskDao;
import io.dradazo.parrot_pos.database.dao.PrintersDao;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.utils.logs.PrinterLogger;
import io.dradazo.pos_printers.data.PrinterResources;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * The two recorded qualifiers, ApplicationContext and PrinterLoggerScope, tie the Context and
 * printer-logger dependencies to those qualified bindings. The Singleton scope is only recorded,
 * since get() stores nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "io.dradazo.parrot_pos.di.modules.PrinterLoggerScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvidesPrintersRepositoryFactory implements Factory<PrintersRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<PrintersDao> printersDaoProvider;

  private final Provider<PrintTaskDao> printTaskDaoProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<PrinterResources> printerResourcesProvider;

  // This is the same type that RepositoryModule_ProvidesPrintRepositoryFactory produces. If this
  // provider is that factory itself, every get() here leads to a new providesPrintRepository call
  // on the module.
  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<DateManager> dateManagerProvider;

  // Typed by PrinterLogger.Method rather than PrintLogger.Method, so this is a separate binding
  // from the print repository's logger even though both are ScopedLogger values.
  private final Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerProvider;

  public RepositoryModule_ProvidesPrintersRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<PrintersDao> printersDaoProvider, Provider<PrintTaskDao> printTaskDaoProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PrinterResources> printerResourcesProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.printersDaoProvider = printersDaoProvider;
    this.printTaskDaoProvider = printTaskDaoProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.printerResourcesProvider = printerResourcesProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.printerLoggerProvider = printerLoggerProvider;
  }

  @Override
  public PrintersRepository get() {
    // The module receives thirteen arguments: the module instance plus twelve dependencies
    // resolved left to right. For example, an exception from the PrintRepository provider stops
    // the call before the feature configuration, date manager and logger are resolved, and the
    // module is never called.
    return providesPrintersRepository(module, contextProvider.get(), parrotApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), printersDaoProvider.get(), printTaskDaoProvider.get(), posConfigManagerProvider.get(), networkInteractorProvider.get(), printerResourcesProvider.get(), printRepositoryProvider.get(), featureConfigProvider.get(), dateManagerProvider.get(), printerLoggerProvider.get());
  }

  public static RepositoryModule_ProvidesPrintersRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<PrintersDao> printersDaoProvider, Provider<PrintTaskDao> printTaskDaoProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PrinterResources> printerResourcesProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<PrinterLogger.Method>> printerLoggerProvider) {
    // create does no validation and only forwards to the constructor. A missing provider surfaces
    // as an exception on the first get(), not here.
    return new RepositoryModule_ProvidesPrintersRepositoryFactory(module, contextProvider, parrotApiServiceProvider, parrotLocalApiServiceProvider, printersDaoProvider, printTaskDaoProvider, posConfigManagerProvider, networkInteractorProvider, printerResourcesProvider, printRepositoryProvider, featureConfigProvider, dateManagerProvider, printerLoggerProvider);
  }

  public static PrintersRepository providesPrintersRepository(RepositoryModule instance,
      Context context, ParrotApiService parrotApiService,
      ParrotLocalApiService parrotLocalApiService, PrintersDao printersDao,
      PrintTaskDao printTaskDao, POSConfigManager posConfigManager,
      NetworkInteractor networkInteractor, PrinterResources printerResources,
      PrintRepository printRepository, FeatureConfig featureConfig, DateManager dateManager,
      ScopedLogger<PrinterLogger.Method> printerLogger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so both
    // get() and direct callers of this method receive a non-null PrintersRepository or an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.providesPrintersRepository(context, parrotApiService, parrotLocalApiService, printersDao, printTaskDao, posConfigManager, networkInteractor, printerResources, printRepository, featureConfig, dateManager, printerLogger));
  }
}
