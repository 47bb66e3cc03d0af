/*
 * Builds a CatalogVersionDataSource on demand from four dependencies and the DataSourceModule
 * instance. create() or the constructor stores one provider per dependency, and get() resolves
 * them only when it is called. The static provide method makes the module call and checks the
 * result for null, so code that already holds plain objects can use it without providers.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.database.dao.catalogs.CatalogVersionDao;
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource;

/**
 * The metadata records a singleton scope and that the Context parameter carries Hilt's
 * ApplicationContext qualifier. The factory itself keeps no instance, so each get() asks the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideCatalogVersionDataSourceFactory implements Factory<CatalogVersionDataSource> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CatalogVersionDao> catalogVersionDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public DataSourceModule_ProvideCatalogVersionDataSourceFactory(DataSourceModule module,
      Provider<Context> contextProvider, Provider<CatalogVersionDao> catalogVersionDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.catalogVersionDaoProvider = catalogVersionDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public CatalogVersionDataSource get() {
    // Arguments are evaluated left to right, so context is resolved first and featureConfig last.
    // If any provider throws, the later ones are never reached and the module is never called.
    return provideCatalogVersionDataSource(module, contextProvider.get(), catalogVersionDaoProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  public static DataSourceModule_ProvideCatalogVersionDataSourceFactory create(
      DataSourceModule module, Provider<Context> contextProvider,
      Provider<CatalogVersionDao> catalogVersionDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new DataSourceModule_ProvideCatalogVersionDataSourceFactory(module, contextProvider, catalogVersionDaoProvider, loggerManagerProvider, featureConfigProvider);
  }

  public static CatalogVersionDataSource provideCatalogVersionDataSource(DataSourceModule module,
      Context context, CatalogVersionDao catalogVersionDao, LoggerManager loggerManager,
      FeatureConfig featureConfig) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // whoever injected the data source.
    return Preconditions.checkNotNullFromProvides(module.provideCatalogVersionDataSource(context, catalogVersionDao, loggerManager, featureConfig));
  }
}
