package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for CashMovementUploadTask; ScopeMetadata is empty, so every get() builds a new
 * task rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class CashMovementUploadTask_Factory implements Factory<CashMovementUploadTask> {
  private final Provider<CashMovementDataSource> cashMovementDataSourceProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Bound under the IoDispatcher qualifier named in QualifierMetadata, so a plain
   * CoroutineDispatcher binding will not satisfy it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CashMovementUploadTask_Factory(
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cashMovementDataSourceProvider = cashMovementDataSourceProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call asks every provider again, so the task gets whatever instance each binding's own
   * scope hands out at that moment.
   */
  @Override
  public CashMovementUploadTask get() {
    return newInstance(cashMovementDataSourceProvider.get(), featureConfigProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static CashMovementUploadTask_Factory create(
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CashMovementUploadTask_Factory(cashMovementDataSourceProvider, featureConfigProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must match the CashMovementUploadTask constructor exactly; all five parameters
   * are passed straight through.
   */
  public static CashMovementUploadTask newInstance(CashMovementDataSource cashMovementDataSource,
      FeatureConfig featureConfig, SyncApiDataSource syncApiDataSource, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new CashMovementUploadTask(cashMovementDataSource, featureConfig, syncApiDataSource, syncManager, ioDispatcher);
  }
}
