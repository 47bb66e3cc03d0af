/*
 * Supplies DualScreenDataSource from three dependencies: a ScreenImageDao, a
 * CacheImageryInteractor and a POSConfigManager. get() resolves them in that order and calls
 * DataSourceModule.provideDualScreenDataSource through the static helper, which throws a
 * NullPointerException if the module returns null. Unlike the DAO-only factories here, two of its
 * inputs are an interactor and a manager rather than DAOs.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.ScreenImageDao;
import io.dradazo.parrot_pos.domain.datasource.local.DualScreenDataSource;
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideDualScreenDataSourceFactory implements Factory<DualScreenDataSource> {
  private final DataSourceModule module;

  private final Provider<ScreenImageDao> screenImageDaoProvider;

  /**
   * Second in resolution order, its instance becomes the cacheImageryInteractor argument of the
   * module method.
   */
  private final Provider<CacheImageryInteractor> cacheImageryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public DataSourceModule_ProvideDualScreenDataSourceFactory(DataSourceModule module,
      Provider<ScreenImageDao> screenImageDaoProvider,
      Provider<CacheImageryInteractor> cacheImageryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.screenImageDaoProvider = screenImageDaoProvider;
    this.cacheImageryProvider = cacheImageryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public DualScreenDataSource get() {
    // If any of the three providers throws, the ones after it are not called and no data source is
    // built. A successful call builds a fresh instance each time.
    return provideDualScreenDataSource(module, screenImageDaoProvider.get(), cacheImageryProvider.get(), posConfigManagerProvider.get());
  }

  public static DataSourceModule_ProvideDualScreenDataSourceFactory create(DataSourceModule module,
      Provider<ScreenImageDao> screenImageDaoProvider,
      Provider<CacheImageryInteractor> cacheImageryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new DataSourceModule_ProvideDualScreenDataSourceFactory(module, screenImageDaoProvider, cacheImageryProvider, posConfigManagerProvider);
  }

  public static DualScreenDataSource provideDualScreenDataSource(DataSourceModule instance,
      ScreenImageDao screenImageDao, CacheImageryInteractor cacheImageryInteractor,
      POSConfigManager posConfigManager) {
    // The three types are distinct, so a misordered argument list would not compile. Only the
    // module's return value is checked for null.
    return Preconditions.checkNotNullFromProvides(instance.provideDualScreenDataSource(screenImageDao, cacheImageryInteractor, posConfigManager));
  }
}
