/*
 * Generates ServiceChargeUsageUploadTask objects for Dagger from a service-charge-usage local data
 * source, the sync API data source, the sync manager and the IO coroutine dispatcher. The
 * constructor and the static create() keep the providers without calling them. get() resolves the
 * four providers in constructor order and delegates to newInstance, which calls the task's
 * constructor. No result is stored, so each get() returns a separate task.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope means no reuse across requests, and the qualifier records that the dispatcher
 * comes from the IoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class ServiceChargeUsageUploadTask_Factory implements Factory<ServiceChargeUsageUploadTask> {
  /**
   * This provider is consulted only when get() runs, and once per call.
   */
  private final Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ServiceChargeUsageUploadTask_Factory(
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceChargeUsageDataSourceProvider = serviceChargeUsageDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ServiceChargeUsageUploadTask get() {
    // Evaluation runs left to right, so the usage source is resolved first and the dispatcher
    // last. Each provider's value, null included, is passed straight to the task.
    return newInstance(serviceChargeUsageDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static ServiceChargeUsageUploadTask_Factory create(
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ServiceChargeUsageUploadTask_Factory(serviceChargeUsageDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Callers holding the four dependencies can skip the providers. The parameters are forwarded
   * positionally, so their order must match the task constructor.
   */
  public static ServiceChargeUsageUploadTask newInstance(
      ServiceChargeUsageDataSource serviceChargeUsageDataSource,
      SyncApiDataSource syncApiDataSource, SyncManager syncManager, CoroutineDispatcher ioDispatcher) {
    return new ServiceChargeUsageUploadTask(serviceChargeUsageDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
