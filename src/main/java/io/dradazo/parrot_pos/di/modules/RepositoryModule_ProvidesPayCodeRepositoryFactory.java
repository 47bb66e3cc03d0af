/*
 * Supplies the PayCodeRepository binding. get() resolves four providers: the pay API service, a
 * network interactor, the POS config manager and the activation-code events object. It hands them,
 * with the module, to the static providesPayCodeRepository, which calls the module and rejects a
 * null result. The PayApiService input is itself a binding that a sibling factory in this module
 * can produce. The factory holds no built repository, so any single-instance behaviour comes from
 * Dagger's handling of the recorded scope.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.pay.PayCodeRepository;
import io.dradazo.parrot_pos.events.PayActivationCodeEvents;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pay_services.PayApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesPayCodeRepositoryFactory implements Factory<PayCodeRepository> {
  /**
   * Module whose instance method builds the repository; unchecked until get() runs.
   */
  private final RepositoryModule module;

  /**
   * Resolved only inside get(), once per call.
   */
  private final Provider<PayApiService> payApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<PayActivationCodeEvents> payActivationCodeEventsProvider;

  public RepositoryModule_ProvidesPayCodeRepositoryFactory(RepositoryModule module,
      Provider<PayApiService> payApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<PayActivationCodeEvents> payActivationCodeEventsProvider) {
    this.module = module;
    this.payApiServiceProvider = payApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.payActivationCodeEventsProvider = payActivationCodeEventsProvider;
  }

  @Override
  public PayCodeRepository get() {
    // Providers are read left to right in the module method's parameter order. An exception from
    // one leaves the rest untouched and the module method uncalled.
    return providesPayCodeRepository(module, payApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get(), payActivationCodeEventsProvider.get());
  }

  /**
   * Static creator matching the constructor's arguments one for one.
   */
  public static RepositoryModule_ProvidesPayCodeRepositoryFactory create(RepositoryModule module,
      Provider<PayApiService> payApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<PayActivationCodeEvents> payActivationCodeEventsProvider) {
    return new RepositoryModule_ProvidesPayCodeRepositoryFactory(module, payApiServiceProvider, networkInteractorProvider, posConfigManagerProvider, payActivationCodeEventsProvider);
  }

  /**
   * Lets generated code call the module with resolved values directly. A null repository from the
   * module becomes a NullPointerException.
   */
  public static PayCodeRepository providesPayCodeRepository(RepositoryModule instance,
      PayApiService payApiService, NetworkInteractor networkInteractor,
      POSConfigManager posConfigManager, PayActivationCodeEvents payActivationCodeEvents) {
    return Preconditions.checkNotNullFromProvides(instance.providesPayCodeRepository(payApiService, networkInteractor, posConfigManager, payActivationCodeEvents));
  }
}
