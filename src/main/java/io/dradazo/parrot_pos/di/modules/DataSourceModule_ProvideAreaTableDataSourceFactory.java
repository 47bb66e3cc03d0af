/*
 * Supplies the AreaTableDataSource binding by handing an AreaTableViewDao to
 * DataSourceModule.provideAreaTableDataSource. create only stores the module and provider, and the
 * DAO is resolved later inside get(). The Singleton scope metadata records the binding's scope,
 * but this class keeps no instance, so each get() runs the module method again.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao;
import io.dradazo.parrot_pos.domain.datasource.local.AreaTableDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideAreaTableDataSourceFactory implements Factory<AreaTableDataSource> {
  /**
   * Module whose provides method does the actual construction. It is kept so that every get() call
   * can delegate to it.
   */
  private final DataSourceModule module;

  private final Provider<AreaTableViewDao> areaTableViewDaoProvider;

  public DataSourceModule_ProvideAreaTableDataSourceFactory(DataSourceModule module,
      Provider<AreaTableViewDao> areaTableViewDaoProvider) {
    this.module = module;
    this.areaTableViewDaoProvider = areaTableViewDaoProvider;
  }

  @Override
  public AreaTableDataSource get() {
    // The DAO is fetched from its provider on every call rather than once at construction.
    return provideAreaTableDataSource(module, areaTableViewDaoProvider.get());
  }

  public static DataSourceModule_ProvideAreaTableDataSourceFactory create(DataSourceModule module,
      Provider<AreaTableViewDao> areaTableViewDaoProvider) {
    return new DataSourceModule_ProvideAreaTableDataSourceFactory(module, areaTableViewDaoProvider);
  }

  public static AreaTableDataSource provideAreaTableDataSource(DataSourceModule instance,
      AreaTableViewDao areaTableViewDao) {
    // Throws NullPointerException if the module method returns null, so dependents never receive a
    // null data source from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaTableDataSource(areaTableViewDao));
  }
}
