/*
 * Supplies a KdsOrderItemDataSource by resolving the KdsOrderItemDao provider and passing the DAO
 * to DataSourceModule.providesOrderKdsItemSource. The result must be non-null, and this class
 * caches nothing between get calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidesOrderKdsItemSourceFactory implements Factory<KdsOrderItemDataSource> {
  private final DataSourceModule module;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  public DataSourceModule_ProvidesOrderKdsItemSourceFactory(DataSourceModule module,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider) {
    this.module = module;
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
  }

  @Override
  public KdsOrderItemDataSource get() {
    // The DAO is fetched from its provider on each call, so every get runs the module method anew.
    return providesOrderKdsItemSource(module, kdsOrderItemDaoProvider.get());
  }

  public static DataSourceModule_ProvidesOrderKdsItemSourceFactory create(DataSourceModule module,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider) {
    return new DataSourceModule_ProvidesOrderKdsItemSourceFactory(module, kdsOrderItemDaoProvider);
  }

  public static KdsOrderItemDataSource providesOrderKdsItemSource(DataSourceModule instance,
      KdsOrderItemDao kdsOrderItemDao) {
    // A null result from the module method raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderKdsItemSource(kdsOrderItemDao));
  }
}
