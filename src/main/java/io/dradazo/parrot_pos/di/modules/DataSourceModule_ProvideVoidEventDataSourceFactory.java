/*
 * Supplies a VoidEventDataSource by pulling a VoidEventDao from the provider on each get() and
 * passing it to the module's provideVoidEventDataSource.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.VoidEventDao;
import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideVoidEventDataSourceFactory implements Factory<VoidEventDataSource> {
  private final DataSourceModule module;

  /**
   * A provider rather than a DAO, so resolution is deferred to get().
   */
  private final Provider<VoidEventDao> voidEventDaoProvider;

  public DataSourceModule_ProvideVoidEventDataSourceFactory(DataSourceModule module,
      Provider<VoidEventDao> voidEventDaoProvider) {
    this.module = module;
    this.voidEventDaoProvider = voidEventDaoProvider;
  }

  @Override
  public VoidEventDataSource get() {
    // No caching here; each call repeats the provider lookup and the module call, so two calls can
    // yield two data sources.
    return provideVoidEventDataSource(module, voidEventDaoProvider.get());
  }

  public static DataSourceModule_ProvideVoidEventDataSourceFactory create(DataSourceModule module,
      Provider<VoidEventDao> voidEventDaoProvider) {
    return new DataSourceModule_ProvideVoidEventDataSourceFactory(module, voidEventDaoProvider);
  }

  public static VoidEventDataSource provideVoidEventDataSource(DataSourceModule instance,
      VoidEventDao voidEventDao) {
    // Guards the module's return value: a null becomes a NullPointerException, so injection sites
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoidEventDataSource(voidEventDao));
  }
}
