/*
 * Builds a PayQrCodeRepository from three dependencies: the pay API service, the network
 * interactor and the POS configuration manager. get() resolves each provider and hands the results
 * to RepositoryModule.providesPayQrCodeRepository, while the constructor and create only store the
 * providers. get() delegates to the static provider method, so the same null check applies whether
 * the repository is built through the factory or directly.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.pay.PayQrCodeRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pay_services.PayApiService;

/**
 * The singleton scope is recorded only as metadata; this class keeps no instance, so each get()
 * reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesPayQrCodeRepositoryFactory implements Factory<PayQrCodeRepository> {
  private final RepositoryModule module;

  private final Provider<PayApiService> payApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public RepositoryModule_ProvidesPayQrCodeRepositoryFactory(RepositoryModule module,
      Provider<PayApiService> payApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.payApiServiceProvider = payApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public PayQrCodeRepository get() {
    // The providers are resolved left to right on each call; if one throws, the later ones are
    // never asked and no repository is built.
    return providesPayQrCodeRepository(module, payApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get());
  }

  public static RepositoryModule_ProvidesPayQrCodeRepositoryFactory create(
      RepositoryModule module, Provider<PayApiService> payApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new RepositoryModule_ProvidesPayQrCodeRepositoryFactory(module, payApiServiceProvider, networkInteractorProvider, posConfigManagerProvider);
  }

  public static PayQrCodeRepository providesPayQrCodeRepository(RepositoryModule module,
      PayApiService payApiService, NetworkInteractor networkInteractor,
      POSConfigManager posConfigManager) {
    // A null from the module method becomes an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.providesPayQrCodeRepository(payApiService, networkInteractor, posConfigManager));
  }
}
