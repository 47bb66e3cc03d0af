/*
 * Supplies BrandDataSource by passing a BrandDao and a CacheImageryInteractor to
 * DataSourceModule.provideBrandDataSource. Both dependencies are held as providers and resolved
 * only when get() runs, not when the factory is built, so the factory can exist before they are
 * ready. The static provideBrandDataSource wraps the module call in a null check and can also be
 * called directly with concrete arguments.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.menus.BrandDao;
import io.dradazo.parrot_pos.domain.datasource.local.BrandDataSource;
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideBrandDataSourceFactory implements Factory<BrandDataSource> {
  private final DataSourceModule module;

  private final Provider<BrandDao> brandDaoProvider;

  private final Provider<CacheImageryInteractor> cacheImageryProvider;

  public DataSourceModule_ProvideBrandDataSourceFactory(DataSourceModule module,
      Provider<BrandDao> brandDaoProvider, Provider<CacheImageryInteractor> cacheImageryProvider) {
    this.module = module;
    this.brandDaoProvider = brandDaoProvider;
    this.cacheImageryProvider = cacheImageryProvider;
  }

  @Override
  public BrandDataSource get() {
    // Java evaluates the arguments left to right, so the DAO is obtained before the image-caching
    // interactor. If brandDaoProvider fails, cacheImageryProvider is never asked.
    return provideBrandDataSource(module, brandDaoProvider.get(), cacheImageryProvider.get());
  }

  public static DataSourceModule_ProvideBrandDataSourceFactory create(DataSourceModule module,
      Provider<BrandDao> brandDaoProvider, Provider<CacheImageryInteractor> cacheImageryProvider) {
    return new DataSourceModule_ProvideBrandDataSourceFactory(module, brandDaoProvider, cacheImageryProvider);
  }

  public static BrandDataSource provideBrandDataSource(DataSourceModule instance,
      BrandDao brandDao, CacheImageryInteractor cacheImageryInteractor) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // BrandDataSource.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandDataSource(brandDao, cacheImageryInteractor));
  }
}
