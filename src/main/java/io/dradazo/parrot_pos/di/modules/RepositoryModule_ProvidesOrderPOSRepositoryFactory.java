/*
 * Supplies OrderPOSRepository objects for dependency injection by holding a RepositoryModule and
 * providers for a ParrotLocalApiService, a NetworkInteractor, a POSConfigManager and a
 * LoggerManager. get() resolves the four providers in that order and hands the values to the
 * module's providesOrderPOSRepository through a static helper that refuses a null result. The
 * class keeps only final references set at construction and caches nothing, so each get() call
 * reaches the module method again, and the Singleton scope metadata is not enforced here.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesOrderPOSRepositoryFactory implements Factory<OrderPOSRepository> {
  private final RepositoryModule module;

  // Providers are stored unresolved; none of them is asked for a value until get() runs.
  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public RepositoryModule_ProvidesOrderPOSRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public OrderPOSRepository get() {
    // Builds one repository per call. The four providers are asked left to right, and an exception
    // from any of them stops the call before the module is reached.
    return providesOrderPOSRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get());
  }

  public static RepositoryModule_ProvidesOrderPOSRepositoryFactory create(
      RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    // Same effect as the constructor; the argument order must match its parameter list.
    return new RepositoryModule_ProvidesOrderPOSRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, posConfigManagerProvider, loggerManagerProvider);
  }

  public static OrderPOSRepository providesOrderPOSRepository(RepositoryModule instance,
      ParrotLocalApiService parrotLocalApiService, NetworkInteractor networkInteractor,
      POSConfigManager posConfigManager, LoggerManager loggerManager) {
    // Calls the module's providesOrderPOSRepository with the resolved values.
    // checkNotNullFromProvides then turns a null return into a NullPointerException and passes any
    // other result through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderPOSRepository(parrotLocalApiService, networkInteractor, posConfigManager, loggerManager));
  }
}
