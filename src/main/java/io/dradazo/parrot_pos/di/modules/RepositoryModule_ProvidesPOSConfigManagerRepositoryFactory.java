/*
 * Supplies the TableSettingRepository binding, built from a local API service, a network
 * interactor and a POS config manager. get() resolves the three providers and passes them, with
 * the module, to the static providesPOSConfigManagerRepository. That method delegates to the
 * module and throws if the module returns null. Each get() call produces a fresh instance; the
 * singleton scope is only metadata here.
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
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesPOSConfigManagerRepositoryFactory implements Factory<TableSettingRepository> {
  /**
   * Module instance used on every get(). It is not null-checked at construction.
   */
  private final RepositoryModule module;

  /**
   * Provider fields are read once per get() call, never when the factory is built.
   */
  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public RepositoryModule_ProvidesPOSConfigManagerRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public TableSettingRepository get() {
    // The argument order must match the module method's parameters: local API service, then
    // network interactor, then config manager. A throwing provider stops the later ones from being
    // read.
    return providesPOSConfigManagerRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static RepositoryModule_ProvidesPOSConfigManagerRepositoryFactory create(
      RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new RepositoryModule_ProvidesPOSConfigManagerRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, posConfigManagerProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand. A null return
   * from the module becomes a NullPointerException instead of a null repository.
   */
  public static TableSettingRepository providesPOSConfigManagerRepository(
      RepositoryModule instance, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, POSConfigManager posConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPOSConfigManagerRepository(parrotLocalApiService, networkInteractor, posConfigManager));
  }
}
