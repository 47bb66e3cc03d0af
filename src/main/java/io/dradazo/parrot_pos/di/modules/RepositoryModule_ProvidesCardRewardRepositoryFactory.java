/*
 * Supplies a CardRewardRepository assembled from eight dependencies, among them a
 * DiscountUsageDao, an OrderLocalRepository, both API services and a ScopedLogger typed by
 * CardRewardLogger.Method. Construction or create stores the module plus one provider per
 * dependency. Each get asks all eight providers in a fixed order and hands the results to the
 * static providesCardRewardRepository, which calls RepositoryModule.providesCardRewardRepository
 * and throws if that returns null. No repository is stored between calls, so the Singleton
 * recorded in the scope metadata is not kept by this class.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.utils.logs.CardRewardLogger;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * The qualifier metadata names CardRewardLoggerScope. At least one dependency is bound under that
 * qualifier, so a binding of the same type that lacks it does not satisfy this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.CardRewardLoggerScope")
@DaggerGenerated
public final class RepositoryModule_ProvidesCardRewardRepositoryFactory implements Factory<CardRewardRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<DiscountUsageDao> discountUsageDaoProvider;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * The generic argument is part of the field type, so a provider of a ScopedLogger for a
   * different method type cannot be passed in without a compile error.
   */
  private final Provider<ScopedLogger<CardRewardLogger.Method>> cardRewardLoggerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  /**
   * Every reference is stored unchecked. A null provider surfaces only as an exception at the
   * first get.
   */
  public RepositoryModule_ProvidesCardRewardRepositoryFactory(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ScopedLogger<CardRewardLogger.Method>> cardRewardLoggerProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.module = module;
    this.networkInteractorProvider = networkInteractorProvider;
    this.discountUsageDaoProvider = discountUsageDaoProvider;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.cardRewardLoggerProvider = cardRewardLoggerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public CardRewardRepository get() {
    // The arguments are evaluated left to right, so the network interactor is requested first and
    // the resource converter last. An exception from any provider leaves the rest unrequested.
    return providesCardRewardRepository(module, networkInteractorProvider.get(), discountUsageDaoProvider.get(), parrotApiServiceProvider.get(), parrotLocalApiProvider.get(), orderLocalRepositoryProvider.get(), posConfigManagerProvider.get(), cardRewardLoggerProvider.get(), resourceConverterProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The parameter order is the one get relies on when it
   * calls the static method.
   */
  public static RepositoryModule_ProvidesCardRewardRepositoryFactory create(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ScopedLogger<CardRewardLogger.Method>> cardRewardLoggerProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    return new RepositoryModule_ProvidesCardRewardRepositoryFactory(module, networkInteractorProvider, discountUsageDaoProvider, parrotApiServiceProvider, parrotLocalApiProvider, orderLocalRepositoryProvider, posConfigManagerProvider, cardRewardLoggerProvider, resourceConverterProvider);
  }

  /**
   * Callable without a factory when the caller already has the eight objects. The parameter types
   * are all different, so an argument passed in the wrong position is caught at compile time.
   */
  public static CardRewardRepository providesCardRewardRepository(RepositoryModule instance,
      NetworkInteractor networkInteractor, DiscountUsageDao discountUsageDao,
      ParrotApiService parrotApiService, ParrotLocalApiService parrotLocalApi,
      OrderLocalRepository orderLocalRepository, POSConfigManager posConfigManager,
      ScopedLogger<CardRewardLogger.Method> cardRewardLogger,
      ResourceConverter resourceConverter) {
    // checkNotNullFromProvides turns a null returned by the module into a NullPointerException, so
    // a CardRewardRepository obtained from this class is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesCardRewardRepository(networkInteractor, discountUsageDao, parrotApiService, parrotLocalApi, orderLocalRepository, posConfigManager, cardRewardLogger, resourceConverter));
  }
}
