/*
 * Supplies a ClosingSummaryDataSource by fetching a ClosingSummaryDao from its provider on each
 * get(), passing it to the module's provideClosingSummaryDataSource and checking the result for
 * null before returning it.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao;
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource;

/**
 * The empty qualifier metadata means the DAO parameter is unqualified. The singleton scope is only
 * recorded here, because get() calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideClosingSummaryDataSourceFactory implements Factory<ClosingSummaryDataSource> {
  private final DataSourceModule module;

  private final Provider<ClosingSummaryDao> closingSummaryDaoProvider;

  public DataSourceModule_ProvideClosingSummaryDataSourceFactory(DataSourceModule module,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider) {
    this.module = module;
    this.closingSummaryDaoProvider = closingSummaryDaoProvider;
  }

  @Override
  public ClosingSummaryDataSource get() {
    return provideClosingSummaryDataSource(module, closingSummaryDaoProvider.get());
  }

  public static DataSourceModule_ProvideClosingSummaryDataSourceFactory create(
      DataSourceModule module, Provider<ClosingSummaryDao> closingSummaryDaoProvider) {
    return new DataSourceModule_ProvideClosingSummaryDataSourceFactory(module, closingSummaryDaoProvider);
  }

  /**
   * It is static so that code already holding a DAO can call the module without a provider. A null
   * result from the module raises a NullPointerException.
   */
  public static ClosingSummaryDataSource provideClosingSummaryDataSource(DataSourceModule module,
      ClosingSummaryDao closingSummaryDao) {
    return Preconditions.checkNotNullFromProvides(module.provideClosingSummaryDataSource(closingSummaryDao));
  }
}
