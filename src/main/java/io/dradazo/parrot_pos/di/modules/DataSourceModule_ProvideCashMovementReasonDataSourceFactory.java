/*
 * Supplies CashMovementReasonDataSource by handing a CashMovementReasonDao to
 * DataSourceModule.provideCashMovementReasonDataSource. get() resolves the DAO from the stored
 * provider and routes through the static helper. The same helper serves callers that already hold
 * a module and DAO. The Singleton scope metadata describes the binding, but keeping a single
 * instance is not done here, since every get() calls the module again.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao;
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementReasonDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideCashMovementReasonDataSourceFactory implements Factory<CashMovementReasonDataSource> {
  private final DataSourceModule module;

  private final Provider<CashMovementReasonDao> cashMovementReasonDaoProvider;

  public DataSourceModule_ProvideCashMovementReasonDataSourceFactory(DataSourceModule module,
      Provider<CashMovementReasonDao> cashMovementReasonDaoProvider) {
    this.module = module;
    this.cashMovementReasonDaoProvider = cashMovementReasonDaoProvider;
  }

  @Override
  public CashMovementReasonDataSource get() {
    // The module instance is passed as the first argument because the static helper needs an
    // explicit receiver for the provides method.
    return provideCashMovementReasonDataSource(module, cashMovementReasonDaoProvider.get());
  }

  public static DataSourceModule_ProvideCashMovementReasonDataSourceFactory create(
      DataSourceModule module, Provider<CashMovementReasonDao> cashMovementReasonDaoProvider) {
    return new DataSourceModule_ProvideCashMovementReasonDataSourceFactory(module, cashMovementReasonDaoProvider);
  }

  public static CashMovementReasonDataSource provideCashMovementReasonDataSource(
      DataSourceModule instance, CashMovementReasonDao cashMovementReasonDao) {
    // Turns a null result from the module into a NullPointerException, so a returned data source
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCashMovementReasonDataSource(cashMovementReasonDao));
  }
}
