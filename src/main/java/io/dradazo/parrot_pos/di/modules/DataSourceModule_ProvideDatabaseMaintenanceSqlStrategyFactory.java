/*
 * Builds the DatabaseMaintenanceSqlStrategy binding for Dagger from an AppDatabase provider and a
 * LoggerManager provider. get() resolves the database first and the logger second. It then passes
 * both to the module method through the static provideDatabaseMaintenanceSqlStrategy, which
 * refuses a null result, while create only wraps the constructor.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.data.datasource.local.DatabaseMaintenanceSqlStrategy;
import io.dradazo.parrot_pos.database.AppDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideDatabaseMaintenanceSqlStrategyFactory implements Factory<DatabaseMaintenanceSqlStrategy> {
  private final DataSourceModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public DataSourceModule_ProvideDatabaseMaintenanceSqlStrategyFactory(DataSourceModule module,
      Provider<AppDatabase> databaseProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public DatabaseMaintenanceSqlStrategy get() {
    // No instance is cached here despite the Singleton scope metadata. Each call resolves both
    // providers and invokes the module again.
    return provideDatabaseMaintenanceSqlStrategy(module, databaseProvider.get(), loggerManagerProvider.get());
  }

  public static DataSourceModule_ProvideDatabaseMaintenanceSqlStrategyFactory create(
      DataSourceModule module, Provider<AppDatabase> databaseProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new DataSourceModule_ProvideDatabaseMaintenanceSqlStrategyFactory(module, databaseProvider, loggerManagerProvider);
  }

  public static DatabaseMaintenanceSqlStrategy provideDatabaseMaintenanceSqlStrategy(
      DataSourceModule instance, AppDatabase database, LoggerManager loggerManager) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseMaintenanceSqlStrategy(database, loggerManager));
  }
}
