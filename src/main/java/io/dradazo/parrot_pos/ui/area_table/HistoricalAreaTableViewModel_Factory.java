/*
 * Builds HistoricalAreaTableViewModel instances for Dagger from eight providers. Seven give
 * constructor arguments, and the last gives the authorization interactor, set after construction
 * through the base authorization view model's members injector. Constructing the factory only
 * stores the providers. get() resolves each provider once, constructs through newInstance, injects
 * the interactor and then returns. newInstance used on its own does not set the interactor.
 */
package io.dradazo.parrot_pos.ui.area_table;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * Empty qualifier metadata: none of these dependencies is listed with a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoricalAreaTableViewModel_Factory implements Factory<HistoricalAreaTableViewModel> {
  // Providers are stored, not values, so dependencies are resolved at each get() rather than when
  // the factory is built.
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<ServiceAreaRepository> serviceAreaRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Kept apart from the constructor arguments; get() applies it to the finished instance.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public HistoricalAreaTableViewModel_Factory(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<ServiceAreaRepository> serviceAreaRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.serviceAreaRepositoryProvider = serviceAreaRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    // After this the factory holds all its state: eight final providers, none of them called yet.
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public HistoricalAreaTableViewModel get() {
    // Calls each of the seven providers once, in constructor order, so each get() yields a new
    // view model.
    HistoricalAreaTableViewModel instance = newInstance(resourceConverterProvider.get(), userRepositoryProvider.get(), brandRepositoryProvider.get(), orderPOSRepositoryProvider.get(), serviceAreaRepositoryProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get());
    // Must follow construction because the interactor is a base class member, not a constructor
    // parameter.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor, taking the same eight providers in the same
  // order.
  public static HistoricalAreaTableViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<ServiceAreaRepository> serviceAreaRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new HistoricalAreaTableViewModel_Factory(resourceConverterProvider, userRepositoryProvider, brandRepositoryProvider, orderPOSRepositoryProvider, serviceAreaRepositoryProvider, posConfigManagerProvider, loggerManagerProvider, authorizationInteractorProvider);
  }

  // Takes resolved values and calls the view model constructor positionally; the authorization
  // interactor is left to get() or to a separate members injection.
  public static HistoricalAreaTableViewModel newInstance(ResourceConverter resourceConverter,
      UserRepository userRepository, BrandRepository brandRepository,
      OrderPOSRepository orderPOSRepository, ServiceAreaRepository serviceAreaRepository,
      POSConfigManager posConfigManager, LoggerManager loggerManager) {
    return new HistoricalAreaTableViewModel(resourceConverter, userRepository, brandRepository, orderPOSRepository, serviceAreaRepository, posConfigManager, loggerManager);
  }
}
