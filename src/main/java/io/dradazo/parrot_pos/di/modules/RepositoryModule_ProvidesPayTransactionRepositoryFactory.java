/*
 * Builds the PayTransactionRepository binding from the pay API service and a network interactor.
 * get() resolves both providers and passes them, with the module, to the static
 * providesPayTransactionRepository. That method calls the module and refuses a null result. No
 * instance is kept between calls, so repeated get() calls build separate repositories unless
 * Dagger applies the recorded singleton scope.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.pay.PayTransactionRepository;
import io.dradazo.pay_services.PayApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesPayTransactionRepositoryFactory implements Factory<PayTransactionRepository> {
  /**
   * Module that performs construction; a null value only fails inside get().
   */
  private final RepositoryModule module;

  /**
   * The pay API service dependency, obtained fresh from its provider on each get().
   */
  private final Provider<PayApiService> payApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  public RepositoryModule_ProvidesPayTransactionRepositoryFactory(RepositoryModule module,
      Provider<PayApiService> payApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.module = module;
    this.payApiServiceProvider = payApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public PayTransactionRepository get() {
    // The pay API service is resolved before the network interactor. If it throws, the interactor
    // is never requested.
    return providesPayTransactionRepository(module, payApiServiceProvider.get(), networkInteractorProvider.get());
  }

  /**
   * Static entry point mirroring the constructor.
   */
  public static RepositoryModule_ProvidesPayTransactionRepositoryFactory create(
      RepositoryModule module, Provider<PayApiService> payApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new RepositoryModule_ProvidesPayTransactionRepositoryFactory(module, payApiServiceProvider, networkInteractorProvider);
  }

  /**
   * Lets generated code invoke the module with resolved values directly. checkNotNullFromProvides
   * throws NullPointerException on a null module result.
   */
  public static PayTransactionRepository providesPayTransactionRepository(RepositoryModule instance,
      PayApiService payApiService, NetworkInteractor networkInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPayTransactionRepository(payApiService, networkInteractor));
  }
}
