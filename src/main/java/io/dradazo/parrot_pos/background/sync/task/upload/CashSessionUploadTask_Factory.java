package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for CashSessionUploadTask; with no scope recorded, each get() yields a fresh
 * task.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class CashSessionUploadTask_Factory implements Factory<CashSessionUploadTask> {
  private final Provider<CashSessionDataSource> cashSessionDataSourceProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Carries the IoDispatcher qualifier, so only the dispatcher bound under that qualifier is
   * injected here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CashSessionUploadTask_Factory(
      Provider<CashSessionDataSource> cashSessionDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cashSessionDataSourceProvider = cashSessionDataSourceProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves all five providers on every call; nothing is cached in this factory.
   */
  @Override
  public CashSessionUploadTask get() {
    return newInstance(cashSessionDataSourceProvider.get(), featureConfigProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static CashSessionUploadTask_Factory create(
      Provider<CashSessionDataSource> cashSessionDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CashSessionUploadTask_Factory(cashSessionDataSourceProvider, featureConfigProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Parameter order mirrors the CashSessionUploadTask constructor; reordering one without the
   * other breaks the build or swaps same-typed arguments.
   */
  public static CashSessionUploadTask newInstance(CashSessionDataSource cashSessionDataSource,
      FeatureConfig featureConfig, SyncApiDataSource syncApiDataSource, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new CashSessionUploadTask(cashSessionDataSource, featureConfig, syncApiDataSource, syncManager, ioDispatcher);
  }
}
