/*
 * Dagger factory that builds a ConfirmMainNetworkViewModel from a network monitor, a settings
 * repository and an onboarding logger. create stores the three providers, and each get call pulls
 * one value from every provider and passes them to newInstance, which calls the constructor. Every
 * get therefore yields a new view model, while the dependencies it receives depend on how each
 * binding is scoped.
 */
package io.dradazo.parrot_pos.ui.onboarding.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.managers.NetworkMonitorManager;
import io.dradazo.parrot_pos.ui.onboarding.logging.OnboardingLogger;

/**
 * The qualifier metadata lists OnboardingLoggerScope as a qualifier used on this factory's
 * dependencies; the empty scope metadata leaves the view model unscoped.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.OnboardingLoggerScope")
@DaggerGenerated
public final class ConfirmMainNetworkViewModel_Factory implements Factory<ConfirmMainNetworkViewModel> {
  private final Provider<NetworkMonitorManager> networkMonitorProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ScopedLogger<OnboardingLogger.Method>> loggerProvider;

  public ConfirmMainNetworkViewModel_Factory(
      Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ScopedLogger<OnboardingLogger.Method>> loggerProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConfirmMainNetworkViewModel get() {
    // Argument order must match newInstance: network monitor, settings repository, then logger.
    return newInstance(networkMonitorProvider.get(), settingsRepositoryProvider.get(), loggerProvider.get());
  }

  public static ConfirmMainNetworkViewModel_Factory create(
      Provider<NetworkMonitorManager> networkMonitorProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ScopedLogger<OnboardingLogger.Method>> loggerProvider) {
    return new ConfirmMainNetworkViewModel_Factory(networkMonitorProvider, settingsRepositoryProvider, loggerProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static ConfirmMainNetworkViewModel newInstance(NetworkMonitorManager networkMonitor,
      SettingsRepository settingsRepository, ScopedLogger<OnboardingLogger.Method> logger) {
    return new ConfirmMainNetworkViewModel(networkMonitor, settingsRepository, logger);
  }
}
