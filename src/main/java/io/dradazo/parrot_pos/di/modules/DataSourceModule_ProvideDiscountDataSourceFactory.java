/*
 * Supplies DiscountDataSource by handing the DiscountDao from its provider to
 * DataSourceModule.provideDiscountDataSource. The DAO is looked up only when get() runs, and the
 * module's result must not be null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao;
import io.dradazo.parrot_pos.domain.datasource.local.DiscountDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideDiscountDataSourceFactory implements Factory<DiscountDataSource> {
  private final DataSourceModule module;

  private final Provider<DiscountDao> discountDaoProvider;

  public DataSourceModule_ProvideDiscountDataSourceFactory(DataSourceModule module,
      Provider<DiscountDao> discountDaoProvider) {
    this.module = module;
    this.discountDaoProvider = discountDaoProvider;
  }

  @Override
  public DiscountDataSource get() {
    // One DAO lookup and one module call happen per get(), and no instance is kept between calls.
    return provideDiscountDataSource(module, discountDaoProvider.get());
  }

  public static DataSourceModule_ProvideDiscountDataSourceFactory create(DataSourceModule module,
      Provider<DiscountDao> discountDaoProvider) {
    return new DataSourceModule_ProvideDiscountDataSourceFactory(module, discountDaoProvider);
  }

  public static DiscountDataSource provideDiscountDataSource(DataSourceModule instance,
      DiscountDao discountDao) {
    // The static form lets a DAO already in hand be used directly. A null return from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountDataSource(discountDao));
  }
}
