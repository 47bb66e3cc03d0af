/*
 * Wraps the module's provideTaxesDataSource so a TaxesDataSource can be requested through the
 * Factory interface, resolving the TaxDao only when get() is called.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao;
import io.dradazo.parrot_pos.domain.datasource.local.TaxesDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideTaxesDataSourceFactory implements Factory<TaxesDataSource> {
  private final DataSourceModule module;

  private final Provider<TaxDao> taxDaoProvider;

  public DataSourceModule_ProvideTaxesDataSourceFactory(DataSourceModule module,
      Provider<TaxDao> taxDaoProvider) {
    this.module = module;
    this.taxDaoProvider = taxDaoProvider;
  }

  @Override
  public TaxesDataSource get() {
    return provideTaxesDataSource(module, taxDaoProvider.get());
  }

  /**
   * Static creation path; it only stores the module and provider and performs no lookup, so it is
   * cheap to call while wiring the graph.
   */
  public static DataSourceModule_ProvideTaxesDataSourceFactory create(DataSourceModule module,
      Provider<TaxDao> taxDaoProvider) {
    return new DataSourceModule_ProvideTaxesDataSourceFactory(module, taxDaoProvider);
  }

  public static TaxesDataSource provideTaxesDataSource(DataSourceModule instance,
      TaxDao taxDao) {
    // Usable without a factory instance, and still enforces a non-null return from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxesDataSource(taxDao));
  }
}
