/*
 * Creates KdsOrderItemUploadTask instances whenever get() is called, drawing an OrderDataSource, a
 * KdsOrderItemDataSource and the SyncManager from their Providers. The static newInstance holds
 * the single constructor call that both get() and direct callers share, and create is the static
 * form of the constructor.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Unscoped binding: no instance is remembered, so each request yields a distinct task.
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
public final class KdsOrderItemUploadTask_Factory implements Factory<KdsOrderItemUploadTask> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // No provider is validated here; a null argument is only noticed when get() dereferences it.
  public KdsOrderItemUploadTask_Factory(Provider<OrderDataSource> orderDataSourceProvider,
      Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.kdsOrderItemDataSourceProvider = kdsOrderItemDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // Each provider is consulted once per call, left to right, and a failure in any of them means no
  // task is returned.
  @Override
  public KdsOrderItemUploadTask get() {
    return newInstance(orderDataSourceProvider.get(), kdsOrderItemDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static KdsOrderItemUploadTask_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<KdsOrderItemDataSource> kdsOrderItemDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new KdsOrderItemUploadTask_Factory(orderDataSourceProvider, kdsOrderItemDataSourceProvider, syncManagerProvider);
  }

  public static KdsOrderItemUploadTask newInstance(OrderDataSource orderDataSource,
      KdsOrderItemDataSource kdsOrderItemDataSource, SyncManager syncManager) {
    return new KdsOrderItemUploadTask(orderDataSource, kdsOrderItemDataSource, syncManager);
  }
}
