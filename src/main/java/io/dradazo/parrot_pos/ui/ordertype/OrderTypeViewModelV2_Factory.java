/*
 * Builds OrderTypeViewModelV2 objects in two steps. First, constructor injection passes eight
 * provided dependencies through newInstance. Then field injection hands AuthorizationInteractor to
 * BaseAuthorizationViewModel_MembersInjector. The only qualifier listed in the class annotation is
 * IoDispatcher, and the only dispatcher dependency is dispatcherProvider, which newInstance
 * receives as ioDispatcher. Apart from the nine providers the factory keeps no state, and every
 * get() returns a new view model.
 */
package io.dradazo.parrot_pos.ui.ordertype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.managers.PresentationFacadeManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderTypeViewModelV2_Factory implements Factory<OrderTypeViewModelV2> {
  // Each provider field is asked for a value only inside get(). No result is stored, so sharing
  // between view models depends on how each provider is scoped.
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<PresentationFacadeManager> presentationManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  // Unlike the other eight providers, this one never reaches the constructor. It is used only
  // after construction, to fill a member declared through the base authorization view model.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public OrderTypeViewModelV2_Factory(Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<PresentationFacadeManager> presentationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    // Stored as given, without null checks. A null provider fails only when get() calls it.
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingProvider = trackingProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public OrderTypeViewModelV2 get() {
    // Arguments are evaluated left to right in the constructor's order. A throwing provider stops
    // construction before the authorization interactor is asked for.
    OrderTypeViewModelV2 instance = newInstance(catalogRepositoryProvider.get(), preOrderRepositoryProvider.get(), multiCashierRepositoryProvider.get(), presentationManagerProvider.get(), dispatcherProvider.get(), trackingProvider.get(), posNotificationManagerProvider.get(), posConfigManagerProvider.get());
    // Injection has to follow construction, because the instance must exist first. While the
    // constructor runs, the authorization interactor has not been set yet.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    // Only now is the view model fully initialized, with both its constructor dependencies and the
    // authorization interactor in place.
    return instance;
  }

  // Takes all nine providers, including the authorization one, in the same order as the
  // constructor.
  public static OrderTypeViewModelV2_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<PresentationFacadeManager> presentationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new OrderTypeViewModelV2_Factory(catalogRepositoryProvider, preOrderRepositoryProvider, multiCashierRepositoryProvider, presentationManagerProvider, dispatcherProvider, trackingProvider, posNotificationManagerProvider, posConfigManagerProvider, authorizationInteractorProvider);
  }

  // Accepts only the eight constructor dependencies, not AuthorizationInteractor. A caller that
  // builds the view model here must inject that member separately, for example through
  // OrderTypeViewModelV2_MembersInjector, or the view model lacks it.
  public static OrderTypeViewModelV2 newInstance(CatalogRepository catalogRepository,
      PreOrderRepository preOrderRepository, MultiCashierRepository multiCashierRepository,
      PresentationFacadeManager presentationManager, CoroutineDispatcher ioDispatcher,
      AnalyticsManager tracking, PosNotificationManager posNotificationManager,
      POSConfigManager posConfigManager) {
    return new OrderTypeViewModelV2(catalogRepository, preOrderRepository, multiCashierRepository, presentationManager, ioDispatcher, tracking, posNotificationManager, posConfigManager);
  }
}
