/*
 * Supplies a TimeClockDataSource by taking a TimeClockDao from the provider at get() time and
 * passing it to the module's provideTimeClockDataSource.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.TimeClockDao;
import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideTimeClockDataSourceFactory implements Factory<TimeClockDataSource> {
  /**
   * The module instance that actually constructs the data source; every get() goes through it.
   */
  private final DataSourceModule module;

  private final Provider<TimeClockDao> timeClockDaoProvider;

  public DataSourceModule_ProvideTimeClockDataSourceFactory(DataSourceModule module,
      Provider<TimeClockDao> timeClockDaoProvider) {
    this.module = module;
    this.timeClockDaoProvider = timeClockDaoProvider;
  }

  @Override
  public TimeClockDataSource get() {
    // Each call fetches the DAO again and calls the module again, so whether the same object comes
    // back depends on the provider and the module, not on this factory.
    return provideTimeClockDataSource(module, timeClockDaoProvider.get());
  }

  public static DataSourceModule_ProvideTimeClockDataSourceFactory create(DataSourceModule module,
      Provider<TimeClockDao> timeClockDaoProvider) {
    return new DataSourceModule_ProvideTimeClockDataSourceFactory(module, timeClockDaoProvider);
  }

  public static TimeClockDataSource provideTimeClockDataSource(DataSourceModule instance,
      TimeClockDao timeClockDao) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeClockDataSource(timeClockDao));
  }
}
