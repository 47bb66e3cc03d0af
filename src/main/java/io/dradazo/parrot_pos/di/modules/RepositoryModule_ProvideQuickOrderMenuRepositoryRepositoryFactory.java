/*
 * Supplies a QuickOrderMenuRepository by calling
 * RepositoryModule.provideQuickOrderMenuRepositoryRepository with a NetworkInteractor and a
 * ParrotLocalApiService. The constructor and create only keep the module and two providers. get()
 * resolves both dependencies at call time and forwards them through the static
 * provideQuickOrderMenuRepositoryRepository. That method turns a null module result into an
 * exception.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.QuickOrderMenuRepository;

/**
 * The annotations are binding metadata only. Each get() call still delegates to the module, with
 * nothing remembered between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideQuickOrderMenuRepositoryRepositoryFactory implements Factory<QuickOrderMenuRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  public RepositoryModule_ProvideQuickOrderMenuRepositoryRepositoryFactory(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider) {
    this.module = module;
    this.networkInteractorProvider = networkInteractorProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
  }

  @Override
  public QuickOrderMenuRepository get() {
    // The network interactor is resolved before the local API service, matching the module
    // method's parameter order.
    return provideQuickOrderMenuRepositoryRepository(module, networkInteractorProvider.get(), parrotLocalApiServiceProvider.get());
  }

  public static RepositoryModule_ProvideQuickOrderMenuRepositoryRepositoryFactory create(
      RepositoryModule module, Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider) {
    return new RepositoryModule_ProvideQuickOrderMenuRepositoryRepositoryFactory(module, networkInteractorProvider, parrotLocalApiServiceProvider);
  }

  /**
   * Static variant for callers that already hold both dependencies. The method name must match the
   * module method it wraps.
   */
  public static QuickOrderMenuRepository provideQuickOrderMenuRepositoryRepository(
      RepositoryModule instance, NetworkInteractor networkInteractor,
      ParrotLocalApiService parrotLocalApiService) {
    // A null from the module method raises a NullPointerException here, so no null repository is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickOrderMenuRepositoryRepository(networkInteractor, parrotLocalApiService));
  }
}
