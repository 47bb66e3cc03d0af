/*
 * Supplies a Singleton-scoped DataBaseTask to Dagger. Unlike the separation factories, it calls
 * the SyncModule instance it was constructed with, not a shared module object. Each get() resolves
 * a DataBaseDataSource and a LoggerManager and passes them to providesDataBaseTask on that
 * instance, then null-checks the result. This factory caches nothing, so repeated get() calls run
 * the module method again.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.database.DataBaseTask;
import io.dradazo.parrot_pos.domain.datasource.local.DataBaseDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncModule_ProvidesDataBaseTaskFactory implements Factory<DataBaseTask> {
  // The module instance whose providesDataBaseTask builds the task; if it is null, get() fails
  // with NullPointerException on the method call.
  private final SyncModule module;

  private final Provider<DataBaseDataSource> dataBaseDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public SyncModule_ProvidesDataBaseTaskFactory(SyncModule module,
      Provider<DataBaseDataSource> dataBaseDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.dataBaseDataSourceProvider = dataBaseDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public DataBaseTask get() {
    // Data source is resolved before the logger manager, matching the module method's parameter
    // order.
    return providesDataBaseTask(module, dataBaseDataSourceProvider.get(), loggerManagerProvider.get());
  }

  public static SyncModule_ProvidesDataBaseTaskFactory create(SyncModule module,
      Provider<DataBaseDataSource> dataBaseDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new SyncModule_ProvidesDataBaseTaskFactory(module, dataBaseDataSourceProvider, loggerManagerProvider);
  }

  public static DataBaseTask providesDataBaseTask(SyncModule instance,
      DataBaseDataSource dataBaseDataSource, LoggerManager loggerManager) {
    // The module instance is passed explicitly so the static helper can be used without a factory;
    // a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDataBaseTask(dataBaseDataSource, loggerManager));
  }
}
