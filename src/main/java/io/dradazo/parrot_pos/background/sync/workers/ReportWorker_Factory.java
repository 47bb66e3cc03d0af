/*
 * Builds ReportWorker instances from a per-run Context and WorkerParameters plus three
 * dependencies taken from providers: a channel task factory, a database task and a logger. get
 * resolves the providers on each call and forwards them to newInstance, which calls the worker
 * constructor positionally. create is a static form of the constructor.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory;
import io.dradazo.parrot_pos.background.sync.task.database.DataBaseTask;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportWorker_Factory {
  private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

  /**
   * Resolved on each get call, so two ReportWorkers share a DataBaseTask only if its provider
   * returns the same object.
   */
  private final Provider<DataBaseTask> dataBaseTaskProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public ReportWorker_Factory(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<DataBaseTask> dataBaseTaskProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.channelTaskFactoryProvider = channelTaskFactoryProvider;
    this.dataBaseTaskProvider = dataBaseTaskProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public ReportWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, channelTaskFactoryProvider.get(), dataBaseTaskProvider.get(), loggerManagerProvider.get());
  }

  public static ReportWorker_Factory create(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<DataBaseTask> dataBaseTaskProvider, Provider<LoggerManager> loggerManagerProvider) {
    return new ReportWorker_Factory(channelTaskFactoryProvider, dataBaseTaskProvider, loggerManagerProvider);
  }

  /**
   * Lets a caller holding all three dependencies build a ReportWorker without providers. The
   * arguments must stay in constructor order: channel task factory, database task, logger.
   */
  public static ReportWorker newInstance(Context context, WorkerParameters workerParams,
      ChannelTaskFactory channelTaskFactory, DataBaseTask dataBaseTask,
      LoggerManager loggerManager) {
    return new ReportWorker(context, workerParams, channelTaskFactory, dataBaseTask, loggerManager);
  }
}
