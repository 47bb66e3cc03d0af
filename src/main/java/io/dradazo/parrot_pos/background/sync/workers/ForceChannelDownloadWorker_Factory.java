/*
 * Builds ForceChannelDownloadWorker instances from the run-time Context and WorkerParameters, plus
 * a ChannelTaskFactory and a LoggerManager held as providers. get resolves both providers on every
 * call and forwards all four values to newInstance, which calls the worker constructor directly.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForceChannelDownloadWorker_Factory {
  // Resolved only in get, so each new worker triggers its own lookup of the ChannelTaskFactory.
  private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public ForceChannelDownloadWorker_Factory(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.channelTaskFactoryProvider = channelTaskFactoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public ForceChannelDownloadWorker get(Context context, WorkerParameters params) {
    // Providers are read in argument order, the channel task factory first and then the logger, so
    // three workers mean six provider calls.
    return newInstance(context, params, channelTaskFactoryProvider.get(), loggerManagerProvider.get());
  }

  public static ForceChannelDownloadWorker_Factory create(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new ForceChannelDownloadWorker_Factory(channelTaskFactoryProvider, loggerManagerProvider);
  }

  public static ForceChannelDownloadWorker newInstance(Context context, WorkerParameters params,
      ChannelTaskFactory channelTaskFactory, LoggerManager loggerManager) {
    return new ForceChannelDownloadWorker(context, params, channelTaskFactory, loggerManager);
  }
}
