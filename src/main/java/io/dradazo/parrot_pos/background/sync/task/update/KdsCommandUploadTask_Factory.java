/*
 * Builds KdsCommandUploadTask objects from an OrderDataSource, a KdsCommandDataSource and the
 * SyncManager, each obtained through a Provider. get() resolves the providers and forwards the
 * results to newInstance, while create offers a static way to build the factory from the three
 * providers.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Since no scope is recorded, the factory keeps no task between calls and every get() allocates a
 * new one.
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
public final class KdsCommandUploadTask_Factory implements Factory<KdsCommandUploadTask> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<KdsCommandDataSource> kdsCommandDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Fields are final and set only here, so the factory's sources cannot change after construction.
  public KdsCommandUploadTask_Factory(Provider<OrderDataSource> orderDataSourceProvider,
      Provider<KdsCommandDataSource> kdsCommandDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.kdsCommandDataSourceProvider = kdsCommandDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // Providers are resolved in field order: order source, KdsCommandDataSource, then sync manager.
  @Override
  public KdsCommandUploadTask get() {
    return newInstance(orderDataSourceProvider.get(), kdsCommandDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static KdsCommandUploadTask_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<KdsCommandDataSource> kdsCommandDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new KdsCommandUploadTask_Factory(orderDataSourceProvider, kdsCommandDataSourceProvider, syncManagerProvider);
  }

  // Useful where the three dependencies already exist and no Provider wrapping is wanted.
  public static KdsCommandUploadTask newInstance(OrderDataSource orderDataSource,
      KdsCommandDataSource kdsCommandDataSource, SyncManager syncManager) {
    return new KdsCommandUploadTask(orderDataSource, kdsCommandDataSource, syncManager);
  }
}
