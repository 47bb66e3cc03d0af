package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for CashierUploadTask, which depends on four local data sources besides the sync
 * pieces; unscoped, so each get() builds a new task.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class CashierUploadTask_Factory implements Factory<CashierUploadTask> {
  /**
   * The four local data source providers come first, in the same order the task constructor takes
   * them.
   */
  private final Provider<CashMovementDataSource> cashMovementDataSourceProvider;

  private final Provider<ClosingSummaryDataSource> closingSummaryDataSourceProvider;

  private final Provider<CashierDataSource> cashierDataSourceProvider;

  private final Provider<CashierConciliationDataSource> cashierConciliationDataSourceProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Qualified by IoDispatcher as recorded in QualifierMetadata; an unqualified dispatcher binding
   * is not used.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CashierUploadTask_Factory(
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<ClosingSummaryDataSource> closingSummaryDataSourceProvider,
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<CashierConciliationDataSource> cashierConciliationDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cashMovementDataSourceProvider = cashMovementDataSourceProvider;
    this.closingSummaryDataSourceProvider = closingSummaryDataSourceProvider;
    this.cashierDataSourceProvider = cashierDataSourceProvider;
    this.cashierConciliationDataSourceProvider = cashierConciliationDataSourceProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calls all eight providers in constructor order on each request; a provider that throws stops
   * the task from being built.
   */
  @Override
  public CashierUploadTask get() {
    return newInstance(cashMovementDataSourceProvider.get(), closingSummaryDataSourceProvider.get(), cashierDataSourceProvider.get(), cashierConciliationDataSourceProvider.get(), featureConfigProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point used by generated components; it only stores the providers and resolves
   * none of them yet.
   */
  public static CashierUploadTask_Factory create(
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<ClosingSummaryDataSource> closingSummaryDataSourceProvider,
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<CashierConciliationDataSource> cashierConciliationDataSourceProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CashierUploadTask_Factory(cashMovementDataSourceProvider, closingSummaryDataSourceProvider, cashierDataSourceProvider, cashierConciliationDataSourceProvider, featureConfigProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Must keep the same parameter order as the CashierUploadTask constructor, since arguments are
   * forwarded one to one.
   */
  public static CashierUploadTask newInstance(CashMovementDataSource cashMovementDataSource,
      ClosingSummaryDataSource closingSummaryDataSource, CashierDataSource cashierDataSource,
      CashierConciliationDataSource cashierConciliationDataSource, FeatureConfig featureConfig,
      SyncApiDataSource syncApiDataSource, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new CashierUploadTask(cashMovementDataSource, closingSummaryDataSource, cashierDataSource, cashierConciliationDataSource, featureConfig, syncApiDataSource, syncManager, ioDispatcher);
  }
}
