/*
 * Supplies a SyncUpdateTimeDataSource by resolving four providers and handing the audit DAO, the
 * AppDatabase, the DateManager and the LoggerManager to
 * DataSourceModule.providesSyncUpdateTimeDataSource. The constructor and create only store the
 * providers. get resolves them, and the static helper calls the module method and rejects a null
 * result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.SyncUpdatedTimeAuditDao;
import io.dradazo.parrot_pos.domain.datasource.local.SyncUpdateTimeDataSource;

/**
 * Records the Singleton scope as metadata only; no instance is kept here, so reuse across get
 * calls depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidesSyncUpdateTimeDataSourceFactory implements Factory<SyncUpdateTimeDataSource> {
  private final DataSourceModule module;

  private final Provider<SyncUpdatedTimeAuditDao> syncUpdatedTimeAuditDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Keeps the providers unresolved, so constructing this factory neither opens the database nor
   * touches any other dependency.
   */
  public DataSourceModule_ProvidesSyncUpdateTimeDataSourceFactory(DataSourceModule module,
      Provider<SyncUpdatedTimeAuditDao> syncUpdatedTimeAuditDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<DateManager> dateManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.syncUpdatedTimeAuditDaoProvider = syncUpdatedTimeAuditDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public SyncUpdateTimeDataSource get() {
    // Providers are resolved left to right, starting with the audit DAO and then the AppDatabase;
    // an exception from any of them stops the call before the module method runs.
    return providesSyncUpdateTimeDataSource(module, syncUpdatedTimeAuditDaoProvider.get(), appDatabaseProvider.get(), dateManagerProvider.get(), loggerManagerProvider.get());
  }

  public static DataSourceModule_ProvidesSyncUpdateTimeDataSourceFactory create(
      DataSourceModule module,
      Provider<SyncUpdatedTimeAuditDao> syncUpdatedTimeAuditDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<DateManager> dateManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new DataSourceModule_ProvidesSyncUpdateTimeDataSourceFactory(module, syncUpdatedTimeAuditDaoProvider, appDatabaseProvider, dateManagerProvider, loggerManagerProvider);
  }

  public static SyncUpdateTimeDataSource providesSyncUpdateTimeDataSource(DataSourceModule instance,
      SyncUpdatedTimeAuditDao syncUpdatedTimeAuditDao, AppDatabase appDatabase,
      DateManager dateManager, LoggerManager loggerManager) {
    // Arguments are passed positionally, so their order must match the module method's parameters;
    // a null return throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncUpdateTimeDataSource(syncUpdatedTimeAuditDao, appDatabase, dateManager, loggerManager));
  }
}
