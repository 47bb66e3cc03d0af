/*
 * Builds a BrandRepository from six dependencies: ParrotApiService, ParrotLocalApiService,
 * NetworkInteractor, BrandDao, CacheImageryInteractor and POSConfigManager. The module and one
 * provider per dependency are stored when the factory is made. Each get resolves all six and
 * passes them to the static providesBrandRepository, which calls
 * RepositoryModule.providesBrandRepository. Code that already holds the six objects can call that
 * static method directly, without a factory. Results are not kept, so two calls to get make two
 * calls to the module method, whatever scope the class metadata records.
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
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.database.dao.menus.BrandDao;
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * The qualifier metadata is empty, so none of the six dependencies is looked up under a qualifier;
 * each one is matched by its type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesBrandRepositoryFactory implements Factory<BrandRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<BrandDao> brandDaoProvider;

  private final Provider<CacheImageryInteractor> cacheImageryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * References are stored as given and are not checked for null. A null provider fails only later,
   * when get dereferences it.
   */
  public RepositoryModule_ProvidesBrandRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<BrandDao> brandDaoProvider,
      Provider<CacheImageryInteractor> cacheImageryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.brandDaoProvider = brandDaoProvider;
    this.cacheImageryProvider = cacheImageryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public BrandRepository get() {
    // Dependencies are requested in parameter order on every call. A provider that throws stops
    // the build before any later provider is asked.
    return providesBrandRepository(module, parrotApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), brandDaoProvider.get(), cacheImageryProvider.get(), posConfigManagerProvider.get());
  }

  /**
   * Does exactly what the constructor does. Both argument lists must keep the same order as the
   * static provides method.
   */
  public static RepositoryModule_ProvidesBrandRepositoryFactory create(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<BrandDao> brandDaoProvider,
      Provider<CacheImageryInteractor> cacheImageryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new RepositoryModule_ProvidesBrandRepositoryFactory(module, parrotApiServiceProvider, parrotLocalApiServiceProvider, networkInteractorProvider, brandDaoProvider, cacheImageryProvider, posConfigManagerProvider);
  }

  /**
   * The six parameter types are all different, so if the arguments below are put in the wrong
   * order the code fails to compile instead of passing the wrong object.
   */
  public static BrandRepository providesBrandRepository(RepositoryModule instance,
      ParrotApiService parrotApiService, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, BrandDao brandDao,
      CacheImageryInteractor cacheImageryInteractor, POSConfigManager posConfigManager) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesBrandRepository(parrotApiService, parrotLocalApiService, networkInteractor, brandDao, cacheImageryInteractor, posConfigManager));
  }
}
