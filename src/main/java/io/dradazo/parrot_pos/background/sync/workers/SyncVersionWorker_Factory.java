/*
 * Builds SyncVersionWorker instances by combining the Context and WorkerParameters given at run
 * time with four injected dependencies drawn from providers. The assisted factory impl calls get,
 * which resolves every provider and passes the results to newInstance, the single place the worker
 * constructor is invoked. The dispatcher provider is the one bound under the IoDispatcher
 * qualifier named in the metadata annotation.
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
import io.dradazo.parrot_pos.managers.version.SyncVersionManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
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
public final class SyncVersionWorker_Factory {
  // Providers are held rather than instances, so dependencies are resolved per worker and not when
  // this factory is built.
  private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

  private final Provider<SyncVersionManager> syncVersionManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SyncVersionWorker_Factory(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<SyncVersionManager> syncVersionManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.channelTaskFactoryProvider = channelTaskFactoryProvider;
    this.syncVersionManagerProvider = syncVersionManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Calls every provider on each invocation; whether two workers share an instance depends on the
  // scope of each binding, not on this class.
  public SyncVersionWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, channelTaskFactoryProvider.get(), syncVersionManagerProvider.get(), loggerManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SyncVersionWorker_Factory create(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<SyncVersionManager> syncVersionManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SyncVersionWorker_Factory(channelTaskFactoryProvider, syncVersionManagerProvider, loggerManagerProvider, ioDispatcherProvider);
  }

  // Argument order mirrors the worker constructor; adding a dependency means changing this method,
  // get and create together.
  public static SyncVersionWorker newInstance(Context appContext, WorkerParameters workerParams,
      ChannelTaskFactory channelTaskFactory, SyncVersionManager syncVersionManager,
      LoggerManager loggerManager, CoroutineDispatcher ioDispatcher) {
    return new SyncVersionWorker(appContext, workerParams, channelTaskFactory, syncVersionManager, loggerManager, ioDispatcher);
  }
}
