/*
 * Builds the PrintTaskDataSource from a PrintTaskDao and a DateManager by passing both to
 * DataSourceModule.providePrintTaskDataSource. The two dependencies are held as providers and
 * resolved together on each get call. The static provide method performs the module call and the
 * null check, so direct callers get the same behaviour as get.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.database.dao.PrintTaskDao;
import io.dradazo.parrot_pos.domain.datasource.local.PrintTaskDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePrintTaskDataSourceFactory implements Factory<PrintTaskDataSource> {
  private final DataSourceModule module;

  private final Provider<PrintTaskDao> printTaskDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  public DataSourceModule_ProvidePrintTaskDataSourceFactory(DataSourceModule module,
      Provider<PrintTaskDao> printTaskDaoProvider, Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.printTaskDaoProvider = printTaskDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public PrintTaskDataSource get() {
    // Arguments are evaluated left to right, so the DAO provider is consulted before the
    // DateManager provider. No result is kept between calls.
    return providePrintTaskDataSource(module, printTaskDaoProvider.get(), dateManagerProvider.get());
  }

  public static DataSourceModule_ProvidePrintTaskDataSourceFactory create(DataSourceModule module,
      Provider<PrintTaskDao> printTaskDaoProvider, Provider<DateManager> dateManagerProvider) {
    return new DataSourceModule_ProvidePrintTaskDataSourceFactory(module, printTaskDaoProvider, dateManagerProvider);
  }

  public static PrintTaskDataSource providePrintTaskDataSource(DataSourceModule instance,
      PrintTaskDao printTaskDao, DateManager dateManager) {
    // The module result is checked for null, and an exception is thrown if it is missing.
    return Preconditions.checkNotNullFromProvides(instance.providePrintTaskDataSource(printTaskDao, dateManager));
  }
}
