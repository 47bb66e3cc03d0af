/*
 * Produces DiscountUsageUpdateTask instances, pairing an order data source with a discount usage
 * data source and the sync manager. Callers either build the factory through create and call
 * get(), which resolves all three Providers each time, or call newInstance directly with objects
 * they already hold.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Empty scope metadata leaves the binding unscoped, and each get() constructs a new task.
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
public final class DiscountUsageUpdateTask_Factory implements Factory<DiscountUsageUpdateTask> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<DiscountUsageDataSource> discountUsageDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Parameter order here, order source then discount usage source then sync manager, is the order
  // get() uses when resolving.
  public DiscountUsageUpdateTask_Factory(Provider<OrderDataSource> orderDataSourceProvider,
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.discountUsageDataSourceProvider = discountUsageDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // If a provider throws, the exception propagates out of get() and the remaining providers are
  // not consulted.
  @Override
  public DiscountUsageUpdateTask get() {
    return newInstance(orderDataSourceProvider.get(), discountUsageDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static DiscountUsageUpdateTask_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new DiscountUsageUpdateTask_Factory(orderDataSourceProvider, discountUsageDataSourceProvider, syncManagerProvider);
  }

  // Performs no checks of its own; arguments pass straight to the task constructor.
  public static DiscountUsageUpdateTask newInstance(OrderDataSource orderDataSource,
      DiscountUsageDataSource discountUsageDataSource, SyncManager syncManager) {
    return new DiscountUsageUpdateTask(orderDataSource, discountUsageDataSource, syncManager);
  }
}
