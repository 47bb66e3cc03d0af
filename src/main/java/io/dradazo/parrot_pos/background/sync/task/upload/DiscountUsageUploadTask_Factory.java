package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for DiscountUsageUploadTask; unlike the cash tasks it takes no FeatureConfig,
 * only four dependencies.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class DiscountUsageUploadTask_Factory implements Factory<DiscountUsageUploadTask> {
  private final Provider<DiscountUsageDataSource> discountUsageDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Injected under the IoDispatcher qualifier, not any plain CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DiscountUsageUploadTask_Factory(
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.discountUsageDataSourceProvider = discountUsageDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call resolves the providers again and returns a new task, as no scope is set.
   */
  @Override
  public DiscountUsageUploadTask get() {
    return newInstance(discountUsageDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static DiscountUsageUploadTask_Factory create(
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DiscountUsageUploadTask_Factory(discountUsageDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Forwards its four arguments unchanged and in order to the DiscountUsageUploadTask constructor.
   */
  public static DiscountUsageUploadTask newInstance(
      DiscountUsageDataSource discountUsageDataSource, SyncApiDataSource syncApiDataSource,
      SyncManager syncManager, CoroutineDispatcher ioDispatcher) {
    return new DiscountUsageUploadTask(discountUsageDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
