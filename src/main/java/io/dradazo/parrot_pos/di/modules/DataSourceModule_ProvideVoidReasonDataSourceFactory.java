/*
 * Turns the module's provideVoidReasonDataSource into a Factory for VoidReasonDataSource, taking a
 * VoidReasonDao from its provider each time get() is called.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao;
import io.dradazo.parrot_pos.domain.datasource.local.VoidReasonDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideVoidReasonDataSourceFactory implements Factory<VoidReasonDataSource> {
  private final DataSourceModule module;

  /**
   * Not dereferenced by the constructor or by create, only by get().
   */
  private final Provider<VoidReasonDao> voidReasonDaoProvider;

  public DataSourceModule_ProvideVoidReasonDataSourceFactory(DataSourceModule module,
      Provider<VoidReasonDao> voidReasonDaoProvider) {
    this.module = module;
    this.voidReasonDaoProvider = voidReasonDaoProvider;
  }

  @Override
  public VoidReasonDataSource get() {
    return provideVoidReasonDataSource(module, voidReasonDaoProvider.get());
  }

  public static DataSourceModule_ProvideVoidReasonDataSourceFactory create(DataSourceModule module,
      Provider<VoidReasonDao> voidReasonDaoProvider) {
    // Stores its arguments without checking them; a null provider would only fail later, inside
    // get().
    return new DataSourceModule_ProvideVoidReasonDataSourceFactory(module, voidReasonDaoProvider);
  }

  public static VoidReasonDataSource provideVoidReasonDataSource(DataSourceModule instance,
      VoidReasonDao voidReasonDao) {
    // Static path that skips the provider and still rejects a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideVoidReasonDataSource(voidReasonDao));
  }
}
