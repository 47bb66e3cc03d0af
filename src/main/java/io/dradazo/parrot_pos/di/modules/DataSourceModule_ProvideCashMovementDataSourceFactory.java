/*
 * Supplies CashMovementDataSource by feeding a CashMovementDao into
 * DataSourceModule.provideCashMovementDataSource. The factory stores only the module and the DAO
 * provider. Work happens in get(), which resolves the DAO and delegates to the null-checked static
 * helper.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideCashMovementDataSourceFactory implements Factory<CashMovementDataSource> {
  private final DataSourceModule module;

  private final Provider<CashMovementDao> cashMovementDaoProvider;

  public DataSourceModule_ProvideCashMovementDataSourceFactory(DataSourceModule module,
      Provider<CashMovementDao> cashMovementDaoProvider) {
    this.module = module;
    this.cashMovementDaoProvider = cashMovementDaoProvider;
  }

  @Override
  public CashMovementDataSource get() {
    // Resolves the DAO at call time, so constructing or creating the factory never touches the
    // database layer.
    return provideCashMovementDataSource(module, cashMovementDaoProvider.get());
  }

  public static DataSourceModule_ProvideCashMovementDataSourceFactory create(DataSourceModule module,
      Provider<CashMovementDao> cashMovementDaoProvider) {
    return new DataSourceModule_ProvideCashMovementDataSourceFactory(module, cashMovementDaoProvider);
  }

  public static CashMovementDataSource provideCashMovementDataSource(DataSourceModule instance,
      CashMovementDao cashMovementDao) {
    // Fails fast with NullPointerException if the module method returns null instead of passing
    // null downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideCashMovementDataSource(cashMovementDao));
  }
}
