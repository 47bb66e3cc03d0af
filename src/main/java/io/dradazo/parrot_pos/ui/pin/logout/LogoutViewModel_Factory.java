/*
 * Builds LogoutViewModel instances for the dependency graph. Six providers are stored at
 * construction and read only inside get. get asks each provider for a value in the order of
 * LogoutViewModel's constructor parameters and hands the values to newInstance. create is a static
 * way to build the factory, and newInstance builds a view model directly from values already in
 * hand.
 */
package io.dradazo.parrot_pos.ui.pin.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.auth.repositories.AuthRepository;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SessionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  // This is a provider, not an instance, so the POSConfigManager is looked up only when a view
  // model is built.
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<ResourceConverter> resourceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  // Only stores the providers; no dependency is resolved until get runs.
  public LogoutViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<ResourceConverter> resourceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.resourceProvider = resourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Each call resolves all six providers, left to right, and returns a new LogoutViewModel; an
    // exception from any provider stops construction before the view model exists.
    return newInstance(posConfigManagerProvider.get(), deviceManagerProvider.get(), loggerManagerProvider.get(), resourceProvider.get(), authRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  // Returns a new factory on every call; nothing is cached.
  public static LogoutViewModel_Factory create(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<ResourceConverter> resourceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new LogoutViewModel_Factory(posConfigManagerProvider, deviceManagerProvider, loggerManagerProvider, resourceProvider, authRepositoryProvider, sessionRepositoryProvider);
  }

  // Passes the six values to LogoutViewModel's constructor unchanged and in the same positions; no
  // null checks happen here.
  public static LogoutViewModel newInstance(POSConfigManager posConfigManager,
      DeviceManager deviceManager, LoggerManager loggerManager, ResourceConverter resource,
      AuthRepository authRepository, SessionRepository sessionRepository) {
    return new LogoutViewModel(posConfigManager, deviceManager, loggerManager, resource, authRepository, sessionRepository);
  }
}
