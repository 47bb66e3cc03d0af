/*
 * Builds RegisterViewModel instances for the dependency graph. The eight providers are captured at
 * construction. Each get call asks every provider for a current value, in the order of the view
 * model's constructor parameters, and passes the values to newInstance, which calls that
 * constructor. create is a static alternative to the constructor, and newInstance lets callers
 * that already hold the eight dependencies build a view model without providers.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository;
import io.dradazo.parrot_pos.managers.FingerprintManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  // Providers are stored rather than their values, so each dependency is resolved only when get
  // runs, not when the factory is built.
  private final Provider<ResourceConverter> resourceProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<TimeClockRepository> timeClockRepositoryProvider;

  private final Provider<CatalogVersionRepository> catalogVersionRepositoryProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Takes the providers in constructor order and only stores them; no provider is called here, so
  // no dependency is resolved yet.
  public RegisterViewModel_Factory(Provider<ResourceConverter> resourceProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<CatalogVersionRepository> catalogVersionRepositoryProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.trackingProvider = trackingProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.timeClockRepositoryProvider = timeClockRepositoryProvider;
    this.catalogVersionRepositoryProvider = catalogVersionRepositoryProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Calls every provider once per get, left to right, so dependencies are fetched in argument
    // order and a new RegisterViewModel is returned each time; if any provider throws, no view
    // model is built.
    return newInstance(resourceProvider.get(), trackingProvider.get(), userRepositoryProvider.get(), posConfigManagerProvider.get(), timeClockRepositoryProvider.get(), catalogVersionRepositoryProvider.get(), fingerprintManagerProvider.get(), loggerManagerProvider.get());
  }

  // Static entry used in place of the constructor; it returns a new factory on each call, with no
  // caching.
  public static RegisterViewModel_Factory create(Provider<ResourceConverter> resourceProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<CatalogVersionRepository> catalogVersionRepositoryProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new RegisterViewModel_Factory(resourceProvider, trackingProvider, userRepositoryProvider, posConfigManagerProvider, timeClockRepositoryProvider, catalogVersionRepositoryProvider, fingerprintManagerProvider, loggerManagerProvider);
  }

  // Forwards the eight values unchanged to RegisterViewModel's constructor; nulls are not checked
  // here and reach the constructor as given.
  public static RegisterViewModel newInstance(ResourceConverter resource,
      AnalyticsManager tracking, UserRepository userRepository, POSConfigManager posConfigManager,
      TimeClockRepository timeClockRepository,
      CatalogVersionRepository catalogVersionRepository, FingerprintManager fingerprintManager,
      LoggerManager loggerManager) {
    return new RegisterViewModel(resource, tracking, userRepository, posConfigManager, timeClockRepository, catalogVersionRepository, fingerprintManager, loggerManager);
  }
}
