/*
 * Builds SyncTimeVerifyWorker instances from a per-run Context and WorkerParameters plus two
 * dependencies taken from providers: a sync update time data source and a logger. get resolves
 * both providers on each call and passes them to newInstance, which calls the worker constructor
 * positionally. create is a static shorthand for the constructor.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.datasource.local.SyncUpdateTimeDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncTimeVerifyWorker_Factory {
  /**
   * Like the logger provider, this is resolved on every get call rather than when the factory is
   * constructed. Each worker therefore receives whatever the provider returns at build time.
   */
  private final Provider<SyncUpdateTimeDataSource> syncUpdateTimeDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public SyncTimeVerifyWorker_Factory(
      Provider<SyncUpdateTimeDataSource> syncUpdateTimeDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.syncUpdateTimeDataSourceProvider = syncUpdateTimeDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public SyncTimeVerifyWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, syncUpdateTimeDataSourceProvider.get(), loggerManagerProvider.get());
  }

  public static SyncTimeVerifyWorker_Factory create(
      Provider<SyncUpdateTimeDataSource> syncUpdateTimeDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new SyncTimeVerifyWorker_Factory(syncUpdateTimeDataSourceProvider, loggerManagerProvider);
  }

  /**
   * Provider-free path: the caller passes the data source and the logger directly, in that order,
   * and they go straight to the worker constructor.
   */
  public static SyncTimeVerifyWorker newInstance(Context context, WorkerParameters workerParams,
      SyncUpdateTimeDataSource syncUpdateTimeDataSource, LoggerManager loggerManager) {
    return new SyncTimeVerifyWorker(context, workerParams, syncUpdateTimeDataSource, loggerManager);
  }
}
