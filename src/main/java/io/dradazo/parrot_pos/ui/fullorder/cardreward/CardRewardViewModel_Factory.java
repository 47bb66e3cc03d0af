/*
 * Creates CardRewardViewModel instances for Dagger from ten dependency providers, one for each
 * constructor parameter. get pulls a value from each provider at call time and passes them, in
 * constructor order, to newInstance, which calls the constructor directly. create wraps the same
 * ten providers in a new factory. The static newInstance can also be called with ready values when
 * no providers are involved.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PosNotificationManager;
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator;
import io.dradazo.parrot_pos.utils.logs.CardRewardLogger;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records for Dagger that this binding has no scope and that the two listed qualifier names mark
 * dependencies requested with those qualifiers.
 */
@ScopeMetadata
@QualifierMetadata({
    "io.dradazo.parrot_pos.di.modules.CardRewardLoggerScope",
    "io.dradazo.core.domain.Dispatcher.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardRewardViewModel_Factory implements Factory<CardRewardViewModel> {
  // Each field stores one provider and is read only in get. The provider itself decides whether
  // repeated get calls return the same object.
  private final Provider<CardRewardRepository> cardRewardRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<OrderDecorator> orderDecoratorProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  // Typed by CardRewardLogger.Method, so only a ScopedLogger with that type argument fits this
  // slot.
  private final Provider<ScopedLogger<CardRewardLogger.Method>> cardRewardLoggerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the providers without calling them, so no dependency is created until get runs.
  public CardRewardViewModel_Factory(
      Provider<CardRewardRepository> cardRewardRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<OrderDecorator> orderDecoratorProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<ScopedLogger<CardRewardLogger.Method>> cardRewardLoggerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cardRewardRepositoryProvider = cardRewardRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.orderDecoratorProvider = orderDecoratorProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.cardRewardLoggerProvider = cardRewardLoggerProvider;
    this.trackingProvider = trackingProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CardRewardViewModel get() {
    // Each call builds a new CardRewardViewModel, reading every provider once, in the
    // constructor's parameter order.
    return newInstance(cardRewardRepositoryProvider.get(), catalogRepositoryProvider.get(), posConfigManagerProvider.get(), resourceConverterProvider.get(), orderDecoratorProvider.get(), dateManagerProvider.get(), posNotificationManagerProvider.get(), cardRewardLoggerProvider.get(), trackingProvider.get(), dispatcherProvider.get());
  }

  // Static entry point that gives the same result as calling the constructor with these providers.
  public static CardRewardViewModel_Factory create(
      Provider<CardRewardRepository> cardRewardRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<OrderDecorator> orderDecoratorProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<ScopedLogger<CardRewardLogger.Method>> cardRewardLoggerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CardRewardViewModel_Factory(cardRewardRepositoryProvider, catalogRepositoryProvider, posConfigManagerProvider, resourceConverterProvider, orderDecoratorProvider, dateManagerProvider, posNotificationManagerProvider, cardRewardLoggerProvider, trackingProvider, dispatcherProvider);
  }

  // Builds the view model from already-resolved values without touching any provider. get
  // delegates here, so both paths construct it the same way.
  public static CardRewardViewModel newInstance(CardRewardRepository cardRewardRepository,
      CatalogRepository catalogRepository, POSConfigManager posConfigManager,
      ResourceConverter resourceConverter, OrderDecorator orderDecorator, DateManager dateManager,
      PosNotificationManager posNotificationManager,
      ScopedLogger<CardRewardLogger.Method> cardRewardLogger, AnalyticsManager tracking,
      CoroutineDispatcher dispatcher) {
    return new CardRewardViewModel(cardRewardRepository, catalogRepository, posConfigManager, resourceConverter, orderDecorator, dateManager, posNotificationManager, cardRewardLogger, tracking, dispatcher);
  }
}
