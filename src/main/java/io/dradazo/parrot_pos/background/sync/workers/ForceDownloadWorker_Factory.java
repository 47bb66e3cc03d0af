/*
 * Builds ForceDownloadWorker instances by combining the run-time Context and WorkerParameters with
 * seven dependencies held as providers: a channel task factory, a logger, a POS config manager, a
 * date manager, a coroutine dispatcher, a sync API data source and a feature config. get resolves
 * every provider on each call and passes nine arguments to newInstance, which calls the worker
 * constructor. The qualifier metadata names an IoDispatcher qualifier, which matches the
 * ioDispatcherProvider field.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForceDownloadWorker_Factory {
  private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  // Supplies the CoroutineDispatcher that the worker receives. Which dispatcher this is depends on
  // the qualified binding behind this provider, not on this class.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  // Takes seven providers in the same order as the fields and as create; none is resolved here.
  public ForceDownloadWorker_Factory(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.channelTaskFactoryProvider = channelTaskFactoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  public ForceDownloadWorker get(Context context, WorkerParameters params) {
    // Each call resolves all seven providers left to right, so building two workers makes fourteen
    // provider calls.
    return newInstance(context, params, channelTaskFactoryProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get(), dateManagerProvider.get(), ioDispatcherProvider.get(), syncApiDataSourceProvider.get(), featureConfigProvider.get());
  }

  public static ForceDownloadWorker_Factory create(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new ForceDownloadWorker_Factory(channelTaskFactoryProvider, loggerManagerProvider, posConfigManagerProvider, dateManagerProvider, ioDispatcherProvider, syncApiDataSourceProvider, featureConfigProvider);
  }

  // Takes ready objects and needs no providers. The dispatcher is passed through unchanged as the
  // seventh constructor argument, after context, params, channel task factory, logger, POS config
  // manager and date manager.
  public static ForceDownloadWorker newInstance(Context context, WorkerParameters params,
      ChannelTaskFactory channelTaskFactory, LoggerManager loggerManager,
      POSConfigManager posConfigManager, DateManager dateManager,
      CoroutineDispatcher ioDispatcher, SyncApiDataSource syncApiDataSource,
      FeatureConfig featureConfig) {
    return new ForceDownloadWorker(context, params, channelTaskFactory, loggerManager, posConfigManager, dateManager, ioDispatcher, syncApiDataSource, featureConfig);
  }
}
