/*
 * Builds MigrationWorker instances from nine provider-supplied dependencies plus the per-run
 * Context and WorkerParameters. It has the most dependencies of the factories here:
 * ForceUploadWorker has five, and the others have three or two. The constructor or create stores
 * the providers. get resolves all nine on each call, in field order, and passes them to
 * newInstance, which calls the worker constructor positionally. Nothing is cached between calls,
 * so each worker receives whatever its providers return at that moment.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.auth.repositories.AuthRepository;
import io.dradazo.core.managers.DateManager;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SyncManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MigrationWorker_Factory {
  /**
   * Holding providers instead of values delays lookup until a worker is built. If any provider
   * throws during get, the whole get call fails before a worker exists.
   */
  private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * The constructor, create and newInstance all use the same nine-slot order: channel task
   * factory, sync API data source, tracking, logger, date, sync manager, auth repository, POS
   * config, device. Here logger comes before date, which is the reverse of
   * ForceUploadWorker_Factory, so copying argument lists between the two needs care.
   */
  public MigrationWorker_Factory(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.channelTaskFactoryProvider = channelTaskFactoryProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Each call resolves all nine providers, whether or not the worker uses every dependency. For
   * example, building two workers calls each provider's get twice, eighteen calls in total.
   */
  public MigrationWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, channelTaskFactoryProvider.get(), syncApiDataSourceProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get(), syncManagerProvider.get(), authRepositoryProvider.get(), posConfigManagerProvider.get(), deviceManagerProvider.get());
  }

  public static MigrationWorker_Factory create(
      Provider<ChannelTaskFactory> channelTaskFactoryProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new MigrationWorker_Factory(channelTaskFactoryProvider, syncApiDataSourceProvider, trackingProvider, loggerManagerProvider, dateManagerProvider, syncManagerProvider, authRepositoryProvider, posConfigManagerProvider, deviceManagerProvider);
  }

  /**
   * Static entry that needs no providers. A caller holding all nine dependencies can build a
   * MigrationWorker directly, using the same argument order the constructor expects.
   */
  public static MigrationWorker newInstance(Context context, WorkerParameters workerParams,
      ChannelTaskFactory channelTaskFactory, SyncApiDataSource syncApiDataSource,
      AnalyticsManager tracking, LoggerManager loggerManager, DateManager dateManager,
      SyncManager syncManager, AuthRepository authRepository, POSConfigManager posConfigManager,
      DeviceManager deviceManager) {
    return new MigrationWorker(context, workerParams, channelTaskFactory, syncApiDataSource, tracking, loggerManager, dateManager, syncManager, authRepository, posConfigManager, deviceManager);
  }
}
