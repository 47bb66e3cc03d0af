/*
 * Produces a KitchenTicketDataSource from a single KitchenTicketDao. get() fetches the DAO from
 * its provider and hands it to the module through the static provide method, which rejects a null
 * result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.KitchenTicketDao;
import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvideKitchenTicketDataSourceFactory implements Factory<KitchenTicketDataSource> {
  private final DataSourceModule module;

  private final Provider<KitchenTicketDao> kitchenTicketDaoProvider;

  public DataSourceModule_ProvideKitchenTicketDataSourceFactory(DataSourceModule module,
      Provider<KitchenTicketDao> kitchenTicketDaoProvider) {
    this.module = module;
    this.kitchenTicketDaoProvider = kitchenTicketDaoProvider;
  }

  @Override
  public KitchenTicketDataSource get() {
    // Resolves the DAO provider anew on each call, so whatever that provider returns decides
    // whether the DAO is shared between data sources.
    return provideKitchenTicketDataSource(module, kitchenTicketDaoProvider.get());
  }

  public static DataSourceModule_ProvideKitchenTicketDataSourceFactory create(
      DataSourceModule module, Provider<KitchenTicketDao> kitchenTicketDaoProvider) {
    return new DataSourceModule_ProvideKitchenTicketDataSourceFactory(module, kitchenTicketDaoProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null when the module yields no data source.
   */
  public static KitchenTicketDataSource provideKitchenTicketDataSource(DataSourceModule instance,
      KitchenTicketDao kitchenTicketDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideKitchenTicketDataSource(kitchenTicketDao));
  }
}
