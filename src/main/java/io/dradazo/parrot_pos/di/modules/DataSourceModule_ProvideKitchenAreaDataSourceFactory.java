/*
 * Supplies a KitchenAreaDataSource by passing a KitchenAreaDao and a KitchenRelatedDao, each
 * fetched from its provider, to the module's provideKitchenAreaDataSource. get() delegates to the
 * static method so both paths share the same null check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.KitchenAreaDao;
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao;
import io.dradazo.parrot_pos.domain.datasource.local.KitchenAreaDataSource;

/**
 * This class keeps no instance, so each get() builds afresh. The Singleton scope is only recorded
 * as metadata.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvideKitchenAreaDataSourceFactory implements Factory<KitchenAreaDataSource> {
  private final DataSourceModule module;

  private final Provider<KitchenAreaDao> kitchenAreaDaoProvider;

  private final Provider<KitchenRelatedDao> kitchenRelatedDaoProvider;

  public DataSourceModule_ProvideKitchenAreaDataSourceFactory(DataSourceModule module,
      Provider<KitchenAreaDao> kitchenAreaDaoProvider,
      Provider<KitchenRelatedDao> kitchenRelatedDaoProvider) {
    this.module = module;
    this.kitchenAreaDaoProvider = kitchenAreaDaoProvider;
    this.kitchenRelatedDaoProvider = kitchenRelatedDaoProvider;
  }

  @Override
  public KitchenAreaDataSource get() {
    // Both DAOs are fetched on every call, the area DAO first, and passed in the order of the
    // module method's parameters.
    return provideKitchenAreaDataSource(module, kitchenAreaDaoProvider.get(), kitchenRelatedDaoProvider.get());
  }

  public static DataSourceModule_ProvideKitchenAreaDataSourceFactory create(
      DataSourceModule module, Provider<KitchenAreaDao> kitchenAreaDaoProvider,
      Provider<KitchenRelatedDao> kitchenRelatedDaoProvider) {
    return new DataSourceModule_ProvideKitchenAreaDataSourceFactory(module, kitchenAreaDaoProvider, kitchenRelatedDaoProvider);
  }

  /**
   * Static entry usable without providers. A null return from the module becomes a
   * NullPointerException rather than a null data source.
   */
  public static KitchenAreaDataSource provideKitchenAreaDataSource(DataSourceModule instance,
      KitchenAreaDao kitchenAreaDao, KitchenRelatedDao kitchenRelatedDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideKitchenAreaDataSource(kitchenAreaDao, kitchenRelatedDao));
  }
}
