/*
 * Builds a TimeZoneRepository by passing a RepositoryModule the time zone API service, a TrueTime
 * instance, a network interactor and a logger manager. The providers are stored at construction
 * and resolved only when get() runs, in that same order. The static providesAppTimeZoneRepository
 * then calls the module and checks that the result is not null. The factory keeps no instance, so
 * each get() call invokes the module method again.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.time_zone.TimeZoneApiService;
import io.dradazo.time_zone.repositories.TimeZoneRepository;
import io.dradazo.truetime.time.TrueTime;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvidesAppTimeZoneRepositoryFactory implements Factory<TimeZoneRepository> {
  private final RepositoryModule module;

  private final Provider<TimeZoneApiService> timeZoneApiProvider;

  // Resolved afresh on every get(), like the other providers, rather than once at construction.
  private final Provider<TrueTime> trueTimeProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public RepositoryModule_ProvidesAppTimeZoneRepositoryFactory(RepositoryModule module,
      Provider<TimeZoneApiService> timeZoneApiProvider, Provider<TrueTime> trueTimeProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.timeZoneApiProvider = timeZoneApiProvider;
    this.trueTimeProvider = trueTimeProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public TimeZoneRepository get() {
    // Argument order fixes the resolution order: API service, TrueTime, network interactor, then
    // logger manager; the module runs only after all four succeed.
    return providesAppTimeZoneRepository(module, timeZoneApiProvider.get(), trueTimeProvider.get(), networkInteractorProvider.get(), loggerManagerProvider.get());
  }

  public static RepositoryModule_ProvidesAppTimeZoneRepositoryFactory create(
      RepositoryModule module, Provider<TimeZoneApiService> timeZoneApiProvider,
      Provider<TrueTime> trueTimeProvider, Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    // Only forwards to the constructor; no provider is touched yet.
    return new RepositoryModule_ProvidesAppTimeZoneRepositoryFactory(module, timeZoneApiProvider, trueTimeProvider, networkInteractorProvider, loggerManagerProvider);
  }

  public static TimeZoneRepository providesAppTimeZoneRepository(RepositoryModule instance,
      TimeZoneApiService timeZoneApi, TrueTime trueTime, NetworkInteractor networkInteractor,
      LoggerManager loggerManager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.providesAppTimeZoneRepository(timeZoneApi, trueTime, networkInteractor, loggerManager));
  }
}
