/*
 * Builds FullOrderUploadWorker instances from a per-run Context and WorkerParameters plus an
 * upload task, a logger and a feature config taken from providers. get resolves the three
 * providers on each call and forwards them to newInstance, which calls the worker constructor
 * positionally. create is a static shorthand for the constructor.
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
import io.dradazo.parrot_pos.background.sync.task.upload.FullOrderUploadTask;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullOrderUploadWorker_Factory {
  /**
   * The upload task is fetched through its provider on every get. Whether two workers share a task
   * instance therefore depends on that provider's binding, not on this class.
   */
  private final Provider<FullOrderUploadTask> fullOrderUploadTaskProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public FullOrderUploadWorker_Factory(Provider<FullOrderUploadTask> fullOrderUploadTaskProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.fullOrderUploadTaskProvider = fullOrderUploadTaskProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  public FullOrderUploadWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, fullOrderUploadTaskProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  public static FullOrderUploadWorker_Factory create(
      Provider<FullOrderUploadTask> fullOrderUploadTaskProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new FullOrderUploadWorker_Factory(fullOrderUploadTaskProvider, loggerManagerProvider, featureConfigProvider);
  }

  /**
   * The argument order must follow the FullOrderUploadWorker constructor: task, then logger, then
   * feature config.
   */
  public static FullOrderUploadWorker newInstance(Context context, WorkerParameters workerParams,
      FullOrderUploadTask fullOrderUploadTask, LoggerManager loggerManager,
      FeatureConfig featureConfig) {
    return new FullOrderUploadWorker(context, workerParams, fullOrderUploadTask, loggerManager, featureConfig);
  }
}
