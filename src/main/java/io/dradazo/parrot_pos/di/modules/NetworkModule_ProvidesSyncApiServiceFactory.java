/*
 * Produces a SyncApiService from NetworkModule.providesSyncApiService, feeding it a
 * POSConfigManager, a LoggerManager and a DateManager. Nothing is resolved at construction. get()
 * pulls the three values from their providers when a service is requested, then passes them with
 * the stored module into the static providesSyncApiService. Its null check means the result handed
 * back is always non-null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.sync.SyncApiService;

/**
 * The qualifier list is empty because none of the three dependencies is bound under a qualifier,
 * unlike the factories here that take an application Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesSyncApiServiceFactory implements Factory<SyncApiService> {
  private final NetworkModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  public NetworkModule_ProvidesSyncApiServiceFactory(NetworkModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public SyncApiService get() {
    // Dependencies are resolved in the same order the module method declares them: config manager,
    // logger, date manager.
    return providesSyncApiService(module, posConfigManagerProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get());
  }

  public static NetworkModule_ProvidesSyncApiServiceFactory create(NetworkModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    return new NetworkModule_ProvidesSyncApiServiceFactory(module, posConfigManagerProvider, loggerManagerProvider, dateManagerProvider);
  }

  public static SyncApiService providesSyncApiService(NetworkModule instance,
      POSConfigManager posConfigManager, LoggerManager loggerManager, DateManager dateManager) {
    // Throws a NullPointerException if NetworkModule.providesSyncApiService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncApiService(posConfigManager, loggerManager, dateManager));
  }
}
