/*
 * Builds UpdateMainChannelWorker instances from the runtime Context and WorkerParameters plus a
 * ChannelTaskFactory and an AnalyticsManager, each drawn from its own provider. get resolves both
 * providers per call and hands everything to newInstance, the single place the worker constructor
 * runs.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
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
public final class UpdateMainChannelWorker_Factory {
  private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

  // Supplies the AnalyticsManager that the worker receives as its tracking argument.
  private final Provider<AnalyticsManager> trackingProvider;

  public UpdateMainChannelWorker_Factory(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<AnalyticsManager> trackingProvider) {
    this.channelTaskFactoryProvider = channelTaskFactoryProvider;
    this.trackingProvider = trackingProvider;
  }

  public UpdateMainChannelWorker get(Context context, WorkerParameters parameters) {
    // Both providers are queried on every call, so instance sharing between workers is decided by
    // the bindings' scopes.
    return newInstance(context, parameters, channelTaskFactoryProvider.get(), trackingProvider.get());
  }

  public static UpdateMainChannelWorker_Factory create(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<AnalyticsManager> trackingProvider) {
    return new UpdateMainChannelWorker_Factory(channelTaskFactoryProvider, trackingProvider);
  }

  // Argument order mirrors the worker constructor.
  public static UpdateMainChannelWorker newInstance(Context appContext,
      WorkerParameters workerParams, ChannelTaskFactory channelTaskFactory,
      AnalyticsManager tracking) {
    return new UpdateMainChannelWorker(appContext, workerParams, channelTaskFactory, tracking);
  }
}
