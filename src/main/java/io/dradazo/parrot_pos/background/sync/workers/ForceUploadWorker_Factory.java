/*
 * Builds ForceUploadWorker instances by combining two per-run arguments, a Context and
 * WorkerParameters, with five collaborators taken from Providers stored at construction. create
 * wraps the providers in a new factory. get resolves every provider again on each call and passes
 * the results to newInstance. newInstance calls the worker constructor with positional arguments,
 * so the order (channel task factory, tracking, date, logger, feature config) must match that
 * constructor.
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
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUploadWorker_Factory {
  /**
   * Each field holds a Provider, not a ready value, so the dependency is looked up only when a
   * worker is built. Whether that gives a shared or a fresh object depends on how the provider was
   * bound.
   */
  private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public ForceUploadWorker_Factory(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<DateManager> dateManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.channelTaskFactoryProvider = channelTaskFactoryProvider;
    this.trackingProvider = trackingProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  /**
   * Called once per worker built. Context and workerParams come from the caller, and the other
   * five values come from provider.get() in field order. If any get throws, no worker is created.
   */
  public ForceUploadWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, channelTaskFactoryProvider.get(), trackingProvider.get(), dateManagerProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  public static ForceUploadWorker_Factory create(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<DateManager> dateManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new ForceUploadWorker_Factory(channelTaskFactoryProvider, trackingProvider, dateManagerProvider, loggerManagerProvider, featureConfigProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the worker without any Provider. The
   * arguments go straight to the constructor in the same order.
   */
  public static ForceUploadWorker newInstance(Context context, WorkerParameters workerParams,
      ChannelTaskFactory channelTaskFactory, AnalyticsManager tracking, DateManager dateManager,
      LoggerManager loggerManager, FeatureConfig featureConfig) {
    return new ForceUploadWorker(context, workerParams, channelTaskFactory, tracking, dateManager, loggerManager, featureConfig);
  }
}
