/*
 * Supplies the MultiCashierRepository binding, which
 * RepositoryModule.providesMultiCashierRepository builds from a configuration manager, a local API
 * service, a network interactor, a migration data source, an exchange rate calculator and a
 * logger. Construction only records the module and six providers. Each get call resolves all six
 * in that order and passes the values to the static helper, which calls the module and refuses a
 * null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource;
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * Declares the Singleton scope as metadata only; the class keeps no instance, so repeated get
 * calls mean repeated module calls unless the holder of the factory caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesMultiCashierRepositoryFactory implements Factory<MultiCashierRepository> {
  private final RepositoryModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * Its position, not its name, links this provider to the parrotLocalApiService parameter of the
   * module method.
   */
  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<MigrationDataSource> migrationDataSourceProvider;

  private final Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * References are stored without being resolved or null-checked; a missing dependency shows up
   * only when get is called.
   */
  public RepositoryModule_ProvidesMultiCashierRepositoryFactory(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MigrationDataSource> migrationDataSourceProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.migrationDataSourceProvider = migrationDataSourceProvider;
    this.exchangeRateCalculatorProvider = exchangeRateCalculatorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public MultiCashierRepository get() {
    // Values are taken left to right, so if the migration data source provider throws, the
    // exchange rate calculator and logger providers are never invoked and the module is not
    // called.
    return providesMultiCashierRepository(module, posConfigManagerProvider.get(), parrotLocalApiProvider.get(), networkInteractorProvider.get(), migrationDataSourceProvider.get(), exchangeRateCalculatorProvider.get(), loggerManagerProvider.get());
  }

  public static RepositoryModule_ProvidesMultiCashierRepositoryFactory create(
      RepositoryModule module, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MigrationDataSource> migrationDataSourceProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    // Same wiring as the constructor; the six providers must be passed in the order that the
    // module method expects its parameters.
    return new RepositoryModule_ProvidesMultiCashierRepositoryFactory(module, posConfigManagerProvider, parrotLocalApiProvider, networkInteractorProvider, migrationDataSourceProvider, exchangeRateCalculatorProvider, loggerManagerProvider);
  }

  public static MultiCashierRepository providesMultiCashierRepository(RepositoryModule module,
      POSConfigManager posConfigManager, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, MigrationDataSource migrationDataSource,
      ExchangeRateCalculator exchangeRateCalculator, LoggerManager loggerManager) {
    // Throws NullPointerException if the module hands back null; otherwise returns that object
    // unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesMultiCashierRepository(posConfigManager, parrotLocalApiService, networkInteractor, migrationDataSource, exchangeRateCalculator, loggerManager));
  }
}
