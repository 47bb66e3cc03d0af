/*
 * Builds BrandProviderDownloadWorker instances from the two values known only when WorkManager
 * starts a job, the Context and WorkerParameters. To these it adds three injected dependencies:
 * the download task, the logger manager and the feature config. The assisted factory
 * implementation calls get(context, parameters), and get() resolves the three providers and hands
 * all five values to newInstance in the worker constructor's order. This class implements no
 * Factory interface, and its get() takes the two runtime arguments.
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
import io.dradazo.parrot_pos.background.sync.task.download.BrandProviderDownloadTask;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandProviderDownloadWorker_Factory {
  private final Provider<BrandProviderDownloadTask> brandProviderDownloadTaskProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public BrandProviderDownloadWorker_Factory(
      Provider<BrandProviderDownloadTask> brandProviderDownloadTaskProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider) {
    this.brandProviderDownloadTaskProvider = brandProviderDownloadTaskProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  /**
   * The download task, logger and config are pulled from their providers on each call. Every
   * worker built therefore gets whatever instances those bindings yield at that moment.
   */
  public BrandProviderDownloadWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, brandProviderDownloadTaskProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  public static BrandProviderDownloadWorker_Factory create(
      Provider<BrandProviderDownloadTask> brandProviderDownloadTaskProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider) {
    return new BrandProviderDownloadWorker_Factory(brandProviderDownloadTaskProvider, loggerManagerProvider, featureConfigProvider);
  }

  public static BrandProviderDownloadWorker newInstance(Context appContext, WorkerParameters params,
      BrandProviderDownloadTask brandProviderDownloadTask, LoggerManager logger,
      FeatureConfig featureConfig) {
    return new BrandProviderDownloadWorker(appContext, params, brandProviderDownloadTask, logger, featureConfig);
  }
}
