/*
 * Supplies BrandProviderDataSource from a BrandProviderDao through
 * DataSourceModule.provideBrandProviderDataSource. Control runs from get() to the provider for the
 * DAO, then to the static helper, which calls the module and checks the result for null. The
 * Singleton metadata only labels the scope, and this class caches nothing between calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.BrandProviderDao;
import io.dradazo.parrot_pos.domain.datasource.local.BrandProviderDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideBrandProviderDataSourceFactory implements Factory<BrandProviderDataSource> {
  private final DataSourceModule module;

  private final Provider<BrandProviderDao> brandProviderDaoProvider;

  public DataSourceModule_ProvideBrandProviderDataSourceFactory(DataSourceModule module,
      Provider<BrandProviderDao> brandProviderDaoProvider) {
    this.module = module;
    this.brandProviderDaoProvider = brandProviderDaoProvider;
  }

  @Override
  public BrandProviderDataSource get() {
    // Each call asks the provider for the DAO again, and whether that returns a shared instance
    // depends on that provider.
    return provideBrandProviderDataSource(module, brandProviderDaoProvider.get());
  }

  public static DataSourceModule_ProvideBrandProviderDataSourceFactory create(DataSourceModule module,
      Provider<BrandProviderDao> brandProviderDaoProvider) {
    return new DataSourceModule_ProvideBrandProviderDataSourceFactory(module, brandProviderDaoProvider);
  }

  public static BrandProviderDataSource provideBrandProviderDataSource(DataSourceModule instance,
      BrandProviderDao brandProviderDao) {
    // Rejects a null module result with NullPointerException, so callers can rely on a non-null
    // data source.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandProviderDataSource(brandProviderDao));
  }
}
