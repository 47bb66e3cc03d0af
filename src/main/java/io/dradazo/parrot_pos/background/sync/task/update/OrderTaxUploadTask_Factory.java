/*
 * Builds an OrderTaxUploadTask for every get() by drawing an OrderDataSource, an
 * OrderTaxDataSource and the SyncManager from their Providers. get() delegates to newInstance,
 * which other code can also call with dependencies it already holds; create is a static way to
 * make the factory.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * No scope is set, so tasks are not cached and repeated calls return different objects.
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
public final class OrderTaxUploadTask_Factory implements Factory<OrderTaxUploadTask> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<OrderTaxDataSource> orderTaxDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Nulls are not rejected here; they surface as a NullPointerException on the first get().
  public OrderTaxUploadTask_Factory(Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderTaxDataSource> orderTaxDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.orderTaxDataSourceProvider = orderTaxDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // Each call re-resolves all three providers in argument order before constructing the task.
  @Override
  public OrderTaxUploadTask get() {
    return newInstance(orderDataSourceProvider.get(), orderTaxDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static OrderTaxUploadTask_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderTaxDataSource> orderTaxDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new OrderTaxUploadTask_Factory(orderDataSourceProvider, orderTaxDataSourceProvider, syncManagerProvider);
  }

  // Dependencies go straight into the task constructor in the same order.
  public static OrderTaxUploadTask newInstance(OrderDataSource orderDataSource,
      OrderTaxDataSource orderTaxDataSource, SyncManager syncManager) {
    return new OrderTaxUploadTask(orderDataSource, orderTaxDataSource, syncManager);
  }
}
