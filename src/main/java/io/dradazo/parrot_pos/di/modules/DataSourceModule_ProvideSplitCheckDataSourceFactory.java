/*
 * Builds a SplitCheckDataSource with the module's provideSplitCheckDataSource, feeding it the
 * SplitCheckDao that get() fetches from the injected provider at call time.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.SplitCheckDao;
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideSplitCheckDataSourceFactory implements Factory<SplitCheckDataSource> {
  private final DataSourceModule module;

  /**
   * Held unresolved; the DAO is requested only when get() runs, and again on each later call.
   */
  private final Provider<SplitCheckDao> splitCheckDaoProvider;

  public DataSourceModule_ProvideSplitCheckDataSourceFactory(DataSourceModule module,
      Provider<SplitCheckDao> splitCheckDaoProvider) {
    this.module = module;
    this.splitCheckDaoProvider = splitCheckDaoProvider;
  }

  @Override
  public SplitCheckDataSource get() {
    // Nothing is cached here: two get() calls invoke the module twice, so any reuse implied by the
    // Singleton scope metadata has to happen outside this class.
    return provideSplitCheckDataSource(module, splitCheckDaoProvider.get());
  }

  public static DataSourceModule_ProvideSplitCheckDataSourceFactory create(DataSourceModule module,
      Provider<SplitCheckDao> splitCheckDaoProvider) {
    return new DataSourceModule_ProvideSplitCheckDataSourceFactory(module, splitCheckDaoProvider);
  }

  public static SplitCheckDataSource provideSplitCheckDataSource(DataSourceModule instance,
      SplitCheckDao splitCheckDao) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSplitCheckDataSource(splitCheckDao));
  }
}
