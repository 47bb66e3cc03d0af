/*
 * Supplies a ScreenImageRepository by resolving six dependencies and calling
 * RepositoryModule.providesScreenImageRepository with them. They are the remote and local API
 * services, the network interactor, the screen image DAO, the image caching interactor and the POS
 * configuration manager. The constructor and create only store the module and the six providers.
 * The work happens in get(), which resolves each provider in parameter order and goes through the
 * static providesScreenImageRepository so that a null repository becomes an exception.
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
import io.dradazo.parrot_pos.database.dao.ScreenImageDao;
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository;
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * The Singleton scope is only recorded, because get() calls the module every time. The qualifier
 * list is empty, so none of the six dependencies is tied to a qualified binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvidesScreenImageRepositoryFactory implements Factory<ScreenImageRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ScreenImageDao> screenImageDaoProvider;

  // The field is named cacheImageryProvider while the static method's parameter is
  // cacheImageryInteractor. Both carry the same CacheImageryInteractor, which is passed fifth to
  // the module.
  private final Provider<CacheImageryInteractor> cacheImageryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public RepositoryModule_ProvidesScreenImageRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ScreenImageDao> screenImageDaoProvider,
      Provider<CacheImageryInteractor> cacheImageryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.screenImageDaoProvider = screenImageDaoProvider;
    this.cacheImageryProvider = cacheImageryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public ScreenImageRepository get() {
    // Each provider is asked once per get(), from the remote API service to the configuration
    // manager. A failure in any of them stops the call before the module runs.
    return providesScreenImageRepository(module, parrotApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), screenImageDaoProvider.get(), cacheImageryProvider.get(), posConfigManagerProvider.get());
  }

  public static RepositoryModule_ProvidesScreenImageRepositoryFactory create(
      RepositoryModule module, Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ScreenImageDao> screenImageDaoProvider,
      Provider<CacheImageryInteractor> cacheImageryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    // create only forwards its arguments to the constructor, in the same order.
    return new RepositoryModule_ProvidesScreenImageRepositoryFactory(module, parrotApiServiceProvider, parrotLocalApiServiceProvider, networkInteractorProvider, screenImageDaoProvider, cacheImageryProvider, posConfigManagerProvider);
  }

  public static ScreenImageRepository providesScreenImageRepository(RepositoryModule instance,
      ParrotApiService parrotApiService, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, ScreenImageDao screenImageDao,
      CacheImageryInteractor cacheImageryInteractor, POSConfigManager posConfigManager) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so callers
    // never hold a null ScreenImageRepository.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenImageRepository(parrotApiService, parrotLocalApiService, networkInteractor, screenImageDao, cacheImageryInteractor, posConfigManager));
  }
}
