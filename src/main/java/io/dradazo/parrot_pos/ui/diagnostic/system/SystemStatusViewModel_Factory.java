/*
 * Creates SystemStatusViewModel instances for Dagger. Each field holds a Provider for one
 * constructor dependency. get() pulls one value from every provider and passes them to
 * newInstance, which calls the constructor. The static create method wraps the six providers into
 * a factory. The CoroutineDispatcher argument is the one marked by the IoDispatcher qualifier
 * named in the metadata annotation.
 */
package io.dradazo.parrot_pos.ui.diagnostic.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.version_update.repositories.VersionUpdateRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class SystemStatusViewModel_Factory implements Factory<SystemStatusViewModel> {
  /**
   * Providers are stored rather than values, so dependencies are resolved each time get() runs.
   * Whether a provider returns a new or a shared object depends on the binding behind it, not on
   * this class.
   */
  private final Provider<PosInfoRepository> posInfoRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<VersionUpdateRepository> versionUpdateRepositoryProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Arguments are stored one to one, so their order must match the positional order that get() and
   * newInstance use.
   */
  public SystemStatusViewModel_Factory(Provider<PosInfoRepository> posInfoRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<VersionUpdateRepository> versionUpdateRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.posInfoRepositoryProvider = posInfoRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.versionUpdateRepositoryProvider = versionUpdateRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SystemStatusViewModel get() {
    // Each provider is asked exactly once per call, in constructor argument order, so every new
    // ViewModel receives one value from each dependency.
    return newInstance(posInfoRepositoryProvider.get(), posConfigManagerProvider.get(), versionUpdateRepositoryProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call, with the same argument order as the constructor.
   */
  public static SystemStatusViewModel_Factory create(
      Provider<PosInfoRepository> posInfoRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<VersionUpdateRepository> versionUpdateRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SystemStatusViewModel_Factory(posInfoRepositoryProvider, posConfigManagerProvider, versionUpdateRepositoryProvider, trackingProvider, loggerManagerProvider, dispatcherProvider);
  }

  /**
   * Static, so code that already holds the six dependencies can build the ViewModel without going
   * through providers.
   */
  public static SystemStatusViewModel newInstance(PosInfoRepository posInfoRepository,
      POSConfigManager posConfigManager, VersionUpdateRepository versionUpdateRepository,
      AnalyticsManager tracking, LoggerManager loggerManager, CoroutineDispatcher dispatcher) {
    return new SystemStatusViewModel(posInfoRepository, posConfigManager, versionUpdateRepository, tracking, loggerManager, dispatcher);
  }
}
