/*
 * Supplies the PaySessionPOSRepository binding. It combines a local pay-session API service, a
 * network interactor, the POS config manager, a network device repository and a logger manager.
 * get() resolves the five providers in order and forwards them, with the module, to the static
 * providesPaySessionPOSRepository. That method calls the module's method and rejects a null
 * result. Because the factory stores only providers, each get() yields a newly built repository;
 * the singleton scope is metadata for Dagger.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalPaySessionApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesPaySessionPOSRepositoryFactory implements Factory<PaySessionPOSRepository> {
  /**
   * Module whose instance method creates the repository; not null-checked when stored.
   */
  private final RepositoryModule module;

  /**
   * Typed as the pay-session API service, so only a provider of that exact type fits here.
   */
  private final Provider<ParrotLocalPaySessionApiService> paySessionApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * Resolved per get() call like the other providers, so the device repository is fetched anew
   * each time.
   */
  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Keeps the providers in the same order the module method expects them.
   */
  public RepositoryModule_ProvidesPaySessionPOSRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalPaySessionApiService> paySessionApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.paySessionApiServiceProvider = paySessionApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public PaySessionPOSRepository get() {
    // Provider reads follow the module method's parameter order. A failure in one stops the rest
    // and prevents construction.
    return providesPaySessionPOSRepository(module, paySessionApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get(), networkDeviceRepositoryProvider.get(), loggerManagerProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static RepositoryModule_ProvidesPaySessionPOSRepositoryFactory create(
      RepositoryModule module,
      Provider<ParrotLocalPaySessionApiService> paySessionApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new RepositoryModule_ProvidesPaySessionPOSRepositoryFactory(module, paySessionApiServiceProvider, networkInteractorProvider, posConfigManagerProvider, networkDeviceRepositoryProvider, loggerManagerProvider);
  }

  /**
   * Callable with resolved dependencies, skipping every provider. A null module result is turned
   * into a NullPointerException by checkNotNullFromProvides.
   */
  public static PaySessionPOSRepository providesPaySessionPOSRepository(RepositoryModule instance,
      ParrotLocalPaySessionApiService paySessionApiService,
      NetworkInteractor networkInteractor, POSConfigManager posConfigManager,
      NetworkDeviceRepository networkDeviceRepository, LoggerManager loggerManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaySessionPOSRepository(paySessionApiService, networkInteractor, posConfigManager, networkDeviceRepository, loggerManager));
  }
}
