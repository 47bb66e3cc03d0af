/*
 * Builds tip report history view models for Dagger. The constructor only stores twelve providers.
 * Each get() resolves eleven of them, passes them to the view model constructor through
 * newInstance, and then hands the twelfth, the authorization interactor, to the base authorization
 * injector. Nothing is looked up until a view model is requested. The static create and
 * newInstance methods let component code build the factory or the view model directly.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.parrot_pos.managers.PosNotificationManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the IoDispatcher qualifier among the qualifiers on this factory's dependencies, as
 * metadata that Dagger reads.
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
public final class TipReportHistoryViewModel_Factory implements Factory<TipReportHistoryViewModel> {
  // Each provider is held unresolved and read only inside get(), so every view model built
  // triggers a fresh lookup.
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  private final Provider<CashierReportRepository> cashierReportRepositoryProvider;

  private final Provider<OrderRetentionRepository> orderRetentionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<PosNotificationManager> posNotificationManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Becomes the last argument of the view model constructor.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Not a view model constructor argument: get() applies it after construction through member
  // injection, so the view model constructor cannot count on it being set.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  // Only stores the providers; no dependency is created or resolved while the factory is built.
  public TipReportHistoryViewModel_Factory(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
    this.cashierReportRepositoryProvider = cashierReportRepositoryProvider;
    this.orderRetentionRepositoryProvider = orderRetentionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.trackingProvider = trackingProvider;
    this.posNotificationManagerProvider = posNotificationManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  // Resolves the providers once each, in constructor-argument order, and returns a new view model
  // on every call; two calls give two distinct instances even if the providers return shared
  // repositories.
  @Override
  public TipReportHistoryViewModel get() {
    TipReportHistoryViewModel instance = newInstance(resourceConverterProvider.get(), settingsRepositoryProvider.get(), multiCashierRepositoryProvider.get(), cashierReportRepositoryProvider.get(), orderRetentionRepositoryProvider.get(), userRepositoryProvider.get(), printInteractorProvider.get(), trackingProvider.get(), posNotificationManagerProvider.get(), loggerManagerProvider.get(), ioDispatcherProvider.get());
    // Has to follow newInstance because the interactor is set on the finished object through the
    // base authorization class's injector, not through the constructor.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
    return instance;
  }

  // Forwards the same twelve providers to the constructor in the same order; every parameter type
  // differs, so a misplaced argument fails to compile instead of silently swapping dependencies.
  public static TipReportHistoryViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MultiCashierRepository> multiCashierRepositoryProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<PosNotificationManager> posNotificationManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new TipReportHistoryViewModel_Factory(resourceConverterProvider, settingsRepositoryProvider, multiCashierRepositoryProvider, cashierReportRepositoryProvider, orderRetentionRepositoryProvider, userRepositoryProvider, printInteractorProvider, trackingProvider, posNotificationManagerProvider, loggerManagerProvider, ioDispatcherProvider, authorizationInteractorProvider);
  }

  // Builds the view model from eleven already resolved values with a plain constructor call and
  // does not set the authorization interactor; get() adds it separately afterwards.
  public static TipReportHistoryViewModel newInstance(ResourceConverter resourceConverter,
      SettingsRepository settingsRepository, MultiCashierRepository multiCashierRepository,
      CashierReportRepository cashierReportRepository,
      OrderRetentionRepository orderRetentionRepository, UserRepository userRepository,
      PrintInteractor printInteractor, AnalyticsManager tracking,
      PosNotificationManager posNotificationManager, LoggerManager loggerManager,
      CoroutineDispatcher ioDispatcher) {
    return new TipReportHistoryViewModel(resourceConverter, settingsRepository, multiCashierRepository, cashierReportRepository, orderRetentionRepository, userRepository, printInteractor, tracking, posNotificationManager, loggerManager, ioDispatcher);
  }
}
