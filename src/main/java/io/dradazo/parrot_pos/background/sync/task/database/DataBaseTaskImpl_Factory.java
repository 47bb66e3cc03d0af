/*
 * Dagger factory for DataBaseTaskImpl, which needs a DataBaseDataSource and a LoggerManager. The
 * two providers come in through create. Every get asks each provider for a value and passes both
 * to newInstance, which runs the constructor.
 */
package io.dradazo.parrot_pos.background.sync.task.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.datasource.local.DataBaseDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataBaseTaskImpl_Factory implements Factory<DataBaseTaskImpl> {
  private final Provider<DataBaseDataSource> dataBaseDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public DataBaseTaskImpl_Factory(Provider<DataBaseDataSource> dataBaseDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.dataBaseDataSourceProvider = dataBaseDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  /**
   * Returns a new DataBaseTaskImpl on each call. The scope metadata on this factory is empty, so
   * nothing is cached at this level.
   */
  @Override
  public DataBaseTaskImpl get() {
    return newInstance(dataBaseDataSourceProvider.get(), loggerManagerProvider.get());
  }

  public static DataBaseTaskImpl_Factory create(
      Provider<DataBaseDataSource> dataBaseDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new DataBaseTaskImpl_Factory(dataBaseDataSourceProvider, loggerManagerProvider);
  }

  /**
   * Parameters follow the constructor order: data source first, then logger.
   */
  public static DataBaseTaskImpl newInstance(DataBaseDataSource dataBaseDataSource,
      LoggerManager loggerManager) {
    return new DataBaseTaskImpl(dataBaseDataSource, loggerManager);
  }
}
