/*
 * Provides a TransferItemDataSource: get() resolves a TransferItemDao from the injected provider,
 * delegates construction to the module's provideTransferItemDataSource and rejects a null result
 * before returning.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.TransferItemDao;
import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideTransferItemDataSourceFactory implements Factory<TransferItemDataSource> {
  private final DataSourceModule module;

  /**
   * Kept as a provider rather than a DAO, so the DAO is obtained on each get() call and not when
   * the factory is built.
   */
  private final Provider<TransferItemDao> transferItemDaoProvider;

  public DataSourceModule_ProvideTransferItemDataSourceFactory(DataSourceModule module,
      Provider<TransferItemDao> transferItemDaoProvider) {
    this.module = module;
    this.transferItemDaoProvider = transferItemDaoProvider;
  }

  @Override
  public TransferItemDataSource get() {
    return provideTransferItemDataSource(module, transferItemDaoProvider.get());
  }

  public static DataSourceModule_ProvideTransferItemDataSourceFactory create(
      DataSourceModule module, Provider<TransferItemDao> transferItemDaoProvider) {
    // Pure construction; the provider is not queried until get().
    return new DataSourceModule_ProvideTransferItemDataSourceFactory(module, transferItemDaoProvider);
  }

  public static TransferItemDataSource provideTransferItemDataSource(DataSourceModule instance,
      TransferItemDao transferItemDao) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferItemDataSource(transferItemDao));
  }
}
