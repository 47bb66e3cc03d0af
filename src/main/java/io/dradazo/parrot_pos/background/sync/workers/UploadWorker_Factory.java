/*
 * Builds UploadWorker instances by pairing the runtime Context and WorkerParameters with four
 * injected dependencies: a channel task factory, an analytics manager, a logger manager and a
 * feature configuration. get pulls each dependency from its provider and passes them to
 * newInstance, which invokes the worker constructor.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UploadWorker_Factory {
  // Holding providers defers resolution until a worker is built, so no dependency is created when
  // this factory itself is constructed.
  private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public UploadWorker_Factory(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.channelTaskFactoryProvider = channelTaskFactoryProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  // Each call resolves all four providers; whether workers share an object depends on that
  // binding's scope.
  public UploadWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, channelTaskFactoryProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  // Static alternative to the public constructor; it does nothing beyond calling it with the same
  // providers.
  public static UploadWorker_Factory create(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new UploadWorker_Factory(channelTaskFactoryProvider, trackingProvider, loggerManagerProvider, featureConfigProvider);
  }

  // Argument order matches the worker constructor, so a new dependency must be threaded through
  // the fields, get, create and this method.
  public static UploadWorker newInstance(Context appContext, WorkerParameters workerParams,
      ChannelTaskFactory channelTaskFactory, AnalyticsManager tracking, LoggerManager loggerManager,
      FeatureConfig featureConfig) {
    return new UploadWorker(appContext, workerParams, channelTaskFactory, tracking, loggerManager, featureConfig);
  }
}
