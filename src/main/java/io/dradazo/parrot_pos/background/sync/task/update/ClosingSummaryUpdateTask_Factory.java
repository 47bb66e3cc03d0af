/*
 * Supplies ClosingSummaryUpdateTask objects by pulling a cashier data source, a closing summary
 * data source and a sync manager from their Providers on every request. The instance method get()
 * delegates to the static newInstance, so both paths run the same constructor call; create builds
 * the factory itself from the providers.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * No instance is cached here; two get() calls give two distinct task objects.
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
public final class ClosingSummaryUpdateTask_Factory implements Factory<ClosingSummaryUpdateTask> {
  private final Provider<CashierDataSource> cashierDataSourceProvider;

  private final Provider<ClosingSummaryDataSource> closingSummaryDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Provider references are assigned without checks; passing null defers the failure to the first
  // get().
  public ClosingSummaryUpdateTask_Factory(Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<ClosingSummaryDataSource> closingSummaryDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.cashierDataSourceProvider = cashierDataSourceProvider;
    this.closingSummaryDataSourceProvider = closingSummaryDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // Each call resolves the providers again, so a provider that hands out new objects gives each
  // task its own dependencies.
  @Override
  public ClosingSummaryUpdateTask get() {
    return newInstance(cashierDataSourceProvider.get(), closingSummaryDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static ClosingSummaryUpdateTask_Factory create(
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<ClosingSummaryDataSource> closingSummaryDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ClosingSummaryUpdateTask_Factory(cashierDataSourceProvider, closingSummaryDataSourceProvider, syncManagerProvider);
  }

  public static ClosingSummaryUpdateTask newInstance(CashierDataSource cashierDataSource,
      ClosingSummaryDataSource closingSummaryDataSource, SyncManager syncManager) {
    return new ClosingSummaryUpdateTask(cashierDataSource, closingSummaryDataSource, syncManager);
  }
}
