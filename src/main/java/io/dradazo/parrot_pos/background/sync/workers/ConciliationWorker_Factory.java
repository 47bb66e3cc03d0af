/*
 * Builds ConciliationWorker instances from the runtime Context and WorkerParameters plus a
 * ChannelTaskFactory, a LoggerManager and a FeatureConfig. The assisted factory implementation
 * calls get(), which resolves the three providers and passes the five values to newInstance.
 * newInstance then calls the worker constructor in that order. Unlike the upload task factories,
 * this worker receives a ChannelTaskFactory rather than a single task.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ConciliationWorker_Factory {
  private final Provider<ChannelTaskFactory> taskFactoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public ConciliationWorker_Factory(Provider<ChannelTaskFactory> taskFactoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider) {
    this.taskFactoryProvider = taskFactoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  public ConciliationWorker get(Context context, WorkerParameters parameters) {
    // Providers are read on each call and the factory caches nothing, so every worker built gets
    // the instances the bindings yield at that moment.
    return newInstance(context, parameters, taskFactoryProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  public static ConciliationWorker_Factory create(
      Provider<ChannelTaskFactory> taskFactoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider) {
    return new ConciliationWorker_Factory(taskFactoryProvider, loggerManagerProvider, featureConfigProvider);
  }

  public static ConciliationWorker newInstance(Context appContext, WorkerParameters workerParams,
      ChannelTaskFactory taskFactory, LoggerManager logger, FeatureConfig featureConfig) {
    return new ConciliationWorker(appContext, workerParams, taskFactory, logger, featureConfig);
  }
}
