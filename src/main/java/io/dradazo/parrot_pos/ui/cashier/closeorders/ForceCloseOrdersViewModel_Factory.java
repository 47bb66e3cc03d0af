/*
 * Builds ForceCloseOrdersViewModel objects for Dagger from seven providers: two repositories, a
 * logger manager, the POS config manager, a connectivity observer, a resource converter and a
 * coroutine dispatcher. The providers are taken once, through create or the constructor, and kept
 * in final fields. Each get call asks every provider for a value and hands the seven results to
 * newInstance, which calls the view model's constructor. newInstance can also be called directly
 * with ready values, which skips the providers entirely.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.connectivity.ConnectivityObserverManager;
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records IoDispatcher as the qualifier in use among this factory's dependencies, so the qualified
 * binding is requested rather than an unqualified one.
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
public final class ForceCloseOrdersViewModel_Factory implements Factory<ForceCloseOrdersViewModel> {
  // Each provider is set once in the constructor and never checked for null here, so a null
  // provider fails only when get first reads it.
  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<OrderSyncRepository> orderSyncRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ConnectivityObserverManager> connectivityObserverManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  // Supplies the coroutine dispatcher that becomes the view model's last constructor argument.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ForceCloseOrdersViewModel_Factory(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<OrderSyncRepository> orderSyncRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ConnectivityObserverManager> connectivityObserverManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.orderSyncRepositoryProvider = orderSyncRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.connectivityObserverManagerProvider = connectivityObserverManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ForceCloseOrdersViewModel get() {
    // Every call reads all seven providers again, in constructor order, so two get calls build two
    // separate view model objects; whether their dependencies are shared depends on how each
    // provider is bound.
    return newInstance(multiCashierRepositoryProvider.get(), orderSyncRepositoryProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get(), connectivityObserverManagerProvider.get(), resourceConverterProvider.get(), dispatcherProvider.get());
  }

  public static ForceCloseOrdersViewModel_Factory create(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<OrderSyncRepository> orderSyncRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ConnectivityObserverManager> connectivityObserverManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Static entry point equal to calling the constructor, with parameters in the same order as
    // the fields.
    return new ForceCloseOrdersViewModel_Factory(multiCashierRepositoryProvider, orderSyncRepositoryProvider, loggerManagerProvider, posConfigManagerProvider, connectivityObserverManagerProvider, resourceConverterProvider, dispatcherProvider);
  }

  public static ForceCloseOrdersViewModel newInstance(
      MultiCashierRepository multiCashierRepository, OrderSyncRepository orderSyncRepository,
      LoggerManager loggerManager, POSConfigManager posConfigManager,
      ConnectivityObserverManager connectivityObserverManager, ResourceConverter resourceConverter,
      CoroutineDispatcher dispatcher) {
    // The argument order must match the view model constructor exactly, since values pass through
    // positionally with no lookup by name.
    return new ForceCloseOrdersViewModel(multiCashierRepository, orderSyncRepository, loggerManager, posConfigManager, connectivityObserverManager, resourceConverter, dispatcher);
  }
}
