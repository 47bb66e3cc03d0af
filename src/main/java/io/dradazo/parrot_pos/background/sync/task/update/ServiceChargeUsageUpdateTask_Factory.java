/*
 * Supplies ServiceChargeUsageUpdateTask objects, each built from an order data source, a service
 * charge usage data source and the sync manager that three Providers yield at call time. create
 * builds the factory from those providers; get() resolves them and passes the results through
 * newInstance, the one place the task constructor is called.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Because the binding is unscoped, each get() allocates a fresh task rather than reusing one.
 */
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
public final class ServiceChargeUsageUpdateTask_Factory implements Factory<ServiceChargeUsageUpdateTask> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // The final fields fix the providers for the factory's lifetime.
  public ServiceChargeUsageUpdateTask_Factory(Provider<OrderDataSource> orderDataSourceProvider,
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.serviceChargeUsageDataSourceProvider = serviceChargeUsageDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // Providers are asked left to right; if the service charge usage provider throws, the sync
  // manager provider is never asked and no task is built.
  @Override
  public ServiceChargeUsageUpdateTask get() {
    return newInstance(orderDataSourceProvider.get(), serviceChargeUsageDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static ServiceChargeUsageUpdateTask_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ServiceChargeUsageUpdateTask_Factory(orderDataSourceProvider, serviceChargeUsageDataSourceProvider, syncManagerProvider);
  }

  public static ServiceChargeUsageUpdateTask newInstance(OrderDataSource orderDataSource,
      ServiceChargeUsageDataSource serviceChargeUsageDataSource, SyncManager syncManager) {
    return new ServiceChargeUsageUpdateTask(orderDataSource, serviceChargeUsageDataSource, syncManager);
  }
}
