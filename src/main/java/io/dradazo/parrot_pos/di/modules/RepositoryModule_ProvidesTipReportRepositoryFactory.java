/*
 * Produces a TipReportRepository from a network interactor, a local API service, a UserRepository,
 * a TipReportDao and a CatalogRepository, which are passed to
 * RepositoryModule.providesTipReportRepository. Two of these inputs are repositories themselves,
 * so resolving this binding also resolves those bindings through their own providers. The
 * providers are only stored at construction. get() resolves all five each time, and the result is
 * null-checked before it is returned.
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
import io.dradazo.parrot_pos.database.dao.TipReportDao;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesTipReportRepositoryFactory implements Factory<TipReportRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  /**
   * Resolved on every get() call, before the module builds the tip report repository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TipReportDao> tipReportDaoProvider;

  /**
   * Like the user repository, this is itself a repository binding and is resolved through its
   * provider on each call.
   */
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public RepositoryModule_ProvidesTipReportRepositoryFactory(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TipReportDao> tipReportDaoProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.module = module;
    this.networkInteractorProvider = networkInteractorProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tipReportDaoProvider = tipReportDaoProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public TipReportRepository get() {
    // The arguments resolve in order: network interactor, local API service, user repository, DAO,
    // then catalog repository. Each provider runs once per call.
    return providesTipReportRepository(module, networkInteractorProvider.get(), parrotLocalApiServiceProvider.get(), userRepositoryProvider.get(), tipReportDaoProvider.get(), catalogRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesTipReportRepositoryFactory create(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TipReportDao> tipReportDaoProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new RepositoryModule_ProvidesTipReportRepositoryFactory(module, networkInteractorProvider, parrotLocalApiServiceProvider, userRepositoryProvider, tipReportDaoProvider, catalogRepositoryProvider);
  }

  public static TipReportRepository providesTipReportRepository(RepositoryModule module,
      NetworkInteractor networkInteractor, ParrotLocalApiService parrotLocalApiService,
      UserRepository userRepository, TipReportDao tipReportDao,
      CatalogRepository catalogRepository) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesTipReportRepository(networkInteractor, parrotLocalApiService, userRepository, tipReportDao, catalogRepository));
  }
}
