/*
 * Builds a CatalogRepository by taking twelve dependencies from their providers and handing them,
 * with the RepositoryModule instance, to the module's own providesCatalogRepository method. The
 * constructor and create() only store the module and the providers, and nothing is resolved until
 * get() runs. Each get() call resolves every provider again and returns whatever the module
 * builds, so the factory never holds a repository of its own. If the module returns null, the call
 * stops with an exception and the null never reaches callers.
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
import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao;
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao;
import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao;
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao;
import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.validators.DiscountValidator;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * The scope metadata records javax.inject.Singleton for this binding, but get() does not enforce
 * it: it builds a new repository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesCatalogRepositoryFactory implements Factory<CatalogRepository> {
  // The module instance whose providesCatalogRepository method holds the real construction logic;
  // it is passed unchanged to the static helper.
  private final RepositoryModule module;

  // Each field below keeps a Provider rather than its value, so the dependency is fetched only
  // when get() runs, once per call.
  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DiscountDao> discountDaoProvider;

  private final Provider<OrderTypeNameDao> orderTypeNameDaoProvider;

  private final Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider;

  private final Provider<VoidReasonDao> voidReasonDaoProvider;

  private final Provider<CashMovementReasonDao> cashMovementReasonDaoProvider;

  private final Provider<ServiceChargeDao> serviceChargeDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DiscountValidator> discountValidatorProvider;

  public RepositoryModule_ProvidesCatalogRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider, Provider<DiscountDao> discountDaoProvider,
      Provider<OrderTypeNameDao> orderTypeNameDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<VoidReasonDao> voidReasonDaoProvider,
      Provider<CashMovementReasonDao> cashMovementReasonDaoProvider,
      Provider<ServiceChargeDao> serviceChargeDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<DiscountValidator> discountValidatorProvider) {
    // Only references are stored here. No provider is called or checked for null, so a null
    // provider fails later, at the first get().
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.discountDaoProvider = discountDaoProvider;
    this.orderTypeNameDaoProvider = orderTypeNameDaoProvider;
    this.paymentTypeNameDaoProvider = paymentTypeNameDaoProvider;
    this.voidReasonDaoProvider = voidReasonDaoProvider;
    this.cashMovementReasonDaoProvider = cashMovementReasonDaoProvider;
    this.serviceChargeDaoProvider = serviceChargeDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.discountValidatorProvider = discountValidatorProvider;
  }

  @Override
  public CatalogRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from the API service to the discount validator. If any get() throws, the later ones are not
    // called and no repository is built.
    return providesCatalogRepository(module, parrotApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get(), discountDaoProvider.get(), orderTypeNameDaoProvider.get(), paymentTypeNameDaoProvider.get(), voidReasonDaoProvider.get(), cashMovementReasonDaoProvider.get(), serviceChargeDaoProvider.get(), loggerManagerProvider.get(), discountValidatorProvider.get());
  }

  // Static entry point that does the same as the constructor; the thirteen arguments are passed
  // straight through in the same order.
  public static RepositoryModule_ProvidesCatalogRepositoryFactory create(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider, Provider<DiscountDao> discountDaoProvider,
      Provider<OrderTypeNameDao> orderTypeNameDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<VoidReasonDao> voidReasonDaoProvider,
      Provider<CashMovementReasonDao> cashMovementReasonDaoProvider,
      Provider<ServiceChargeDao> serviceChargeDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<DiscountValidator> discountValidatorProvider) {
    return new RepositoryModule_ProvidesCatalogRepositoryFactory(module, parrotApiServiceProvider, parrotLocalApiServiceProvider, networkInteractorProvider, posConfigManagerProvider, discountDaoProvider, orderTypeNameDaoProvider, paymentTypeNameDaoProvider, voidReasonDaoProvider, cashMovementReasonDaoProvider, serviceChargeDaoProvider, loggerManagerProvider, discountValidatorProvider);
  }

  // Lets code that already holds the twelve dependency instances build the repository directly,
  // without going through providers.
  public static CatalogRepository providesCatalogRepository(RepositoryModule instance,
      ParrotApiService parrotApiService, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, POSConfigManager posConfigManager,
      DiscountDao discountDao, OrderTypeNameDao orderTypeNameDao,
      PaymentTypeNameDao paymentTypeNameDao, VoidReasonDao voidReasonDao,
      CashMovementReasonDao cashMovementReasonDao, ServiceChargeDao serviceChargeDao,
      LoggerManager loggerManager, DiscountValidator discountValidator) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when the provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCatalogRepository(parrotApiService, parrotLocalApiService, networkInteractor, posConfigManager, discountDao, orderTypeNameDao, paymentTypeNameDao, voidReasonDao, cashMovementReasonDao, serviceChargeDao, loggerManager, discountValidator));
  }
}
