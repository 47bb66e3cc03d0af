/*
 * Assembles an AuthRepository through POSAuthModule.providesAuthRepository from five
 * collaborators: the auth API service, a logger, a session manager, a network interactor and a
 * tracing scope. The constructor and create only hold the module and the five providers. get()
 * resolves them one after another at call time and forwards them through the static
 * providesAuthRepository. The ParrotAuthApiService argument is itself a graph binding, such as the
 * one produced by POSAuthModule_ProvidesAuthApiServiceFactory.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.auth.managers.ParrotApiSessionManager;
import io.dradazo.auth.repositories.AuthRepository;
import io.dradazo.auth.services.ParrotAuthApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.logkit.tracing.TracingScope;
import io.dradazo.network.interactors.NetworkInteractor;

/**
 * Scope metadata marks the binding as singleton, but this factory stores nothing, so every get()
 * yields whatever the module method returns on that call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class POSAuthModule_ProvidesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final POSAuthModule module;

  private final Provider<ParrotAuthApiService> parrotAuthApiServiceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<ParrotApiSessionManager> apiSessionManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<TracingScope> tracingScopeProvider;

  /**
   * All six arguments are kept as given; providers are not invoked until get().
   */
  public POSAuthModule_ProvidesAuthRepositoryFactory(POSAuthModule module,
      Provider<ParrotAuthApiService> parrotAuthApiServiceProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ParrotApiSessionManager> apiSessionManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<TracingScope> tracingScopeProvider) {
    this.module = module;
    this.parrotAuthApiServiceProvider = parrotAuthApiServiceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.apiSessionManagerProvider = apiSessionManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.tracingScopeProvider = tracingScopeProvider;
  }

  @Override
  public AuthRepository get() {
    // Providers are called left to right, matching the module method's parameter order. A provider
    // that fails while resolving stops construction before the module method runs.
    return providesAuthRepository(module, parrotAuthApiServiceProvider.get(), loggerManagerProvider.get(), apiSessionManagerProvider.get(), networkInteractorProvider.get(), tracingScopeProvider.get());
  }

  public static POSAuthModule_ProvidesAuthRepositoryFactory create(POSAuthModule module,
      Provider<ParrotAuthApiService> parrotAuthApiServiceProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ParrotApiSessionManager> apiSessionManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<TracingScope> tracingScopeProvider) {
    return new POSAuthModule_ProvidesAuthRepositoryFactory(module, parrotAuthApiServiceProvider, loggerManagerProvider, apiSessionManagerProvider, networkInteractorProvider, tracingScopeProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the repository without going
   * through providers.
   */
  public static AuthRepository providesAuthRepository(POSAuthModule instance,
      ParrotAuthApiService parrotAuthApiService, LoggerManager loggerManager,
      ParrotApiSessionManager apiSessionManager, NetworkInteractor networkInteractor,
      TracingScope tracingScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches injected classes.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthRepository(parrotAuthApiService, loggerManager, apiSessionManager, networkInteractor, tracingScope));
  }
}
