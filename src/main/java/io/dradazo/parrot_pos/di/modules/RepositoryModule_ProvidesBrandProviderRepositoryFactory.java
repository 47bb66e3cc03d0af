/*
 * Supplies a BrandProviderRepository on demand from four dependencies: an application Context, a
 * ParrotLocalApiService, a NetworkInteractor and a BrandProviderDao. The factory is set up once,
 * through create or the constructor, with the module and one provider per dependency. Each call to
 * get pulls every dependency from its provider and passes them, with the module, to the static
 * providesBrandProviderRepository, which calls the module method and rejects a null result.
 * Nothing is cached here, so the Singleton scope recorded on the class is not enforced by this
 * object.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.BrandProviderDao;
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository;

/**
 * The qualifier metadata records that a dependency is bound under ApplicationContext, so the
 * Context handed over is the application-wide one rather than an Activity Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvidesBrandProviderRepositoryFactory implements Factory<BrandProviderRepository> {
  /**
   * The same module object serves every call to get; only the dependencies are fetched through
   * providers.
   */
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<BrandProviderDao> brandProviderDaoProvider;

  public RepositoryModule_ProvidesBrandProviderRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<BrandProviderDao> brandProviderDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.brandProviderDaoProvider = brandProviderDaoProvider;
  }

  @Override
  public BrandProviderRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order;
    // if one throws, the later ones are never asked and no repository is built.
    return providesBrandProviderRepository(module, contextProvider.get(), parrotLocalApiProvider.get(), networkInteractorProvider.get(), brandProviderDaoProvider.get());
  }

  public static RepositoryModule_ProvidesBrandProviderRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<BrandProviderDao> brandProviderDaoProvider) {
    return new RepositoryModule_ProvidesBrandProviderRepositoryFactory(module, contextProvider, parrotLocalApiProvider, networkInteractorProvider, brandProviderDaoProvider);
  }

  public static BrandProviderRepository providesBrandProviderRepository(RepositoryModule instance,
      Context context, ParrotLocalApiService parrotLocalApi, NetworkInteractor networkInteractor,
      BrandProviderDao brandProviderDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesBrandProviderRepository(context, parrotLocalApi, networkInteractor, brandProviderDao));
  }
}
