/*
 * Provides a MovementReasonDataSource built by the module from a CashMovementReasonDao. get()
 * resolves the DAO and delegates to the static provide method, which refuses a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao;
import io.dradazo.parrot_pos.domain.datasource.local.MovementReasonDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvideMovementReasonDataSourceFactory implements Factory<MovementReasonDataSource> {
  private final DataSourceModule module;

  /**
   * Provider of the CashMovementReasonDao, the binding's only dependency.
   */
  private final Provider<CashMovementReasonDao> movementReasonDaoProvider;

  public DataSourceModule_ProvideMovementReasonDataSourceFactory(DataSourceModule module,
      Provider<CashMovementReasonDao> movementReasonDaoProvider) {
    this.module = module;
    this.movementReasonDaoProvider = movementReasonDaoProvider;
  }

  @Override
  public MovementReasonDataSource get() {
    // Resolves the DAO on each call and builds a new data source, because this class holds no
    // instance.
    return provideMovementReasonDataSource(module, movementReasonDaoProvider.get());
  }

  public static DataSourceModule_ProvideMovementReasonDataSourceFactory create(
      DataSourceModule module, Provider<CashMovementReasonDao> movementReasonDaoProvider) {
    return new DataSourceModule_ProvideMovementReasonDataSourceFactory(module, movementReasonDaoProvider);
  }

  /**
   * A null return from the module raises a NullPointerException here rather than propagating.
   */
  public static MovementReasonDataSource provideMovementReasonDataSource(DataSourceModule instance,
      CashMovementReasonDao movementReasonDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideMovementReasonDataSource(movementReasonDao));
  }
}
