/*
 * Dagger factory for CashierConciliationTask, which pairs a local CashierConciliationDataSource
 * with the remote SyncApiDataSource. It has the same shape as CashSessionConciliationTask_Factory.
 * The providers are kept from create, resolved on each get, and then handed to newInstance and the
 * constructor.
 */
package io.dradazo.parrot_pos.background.sync.task.conciliation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashierConciliationTask_Factory implements Factory<CashierConciliationTask> {
  private final Provider<CashierConciliationDataSource> cashierConciliationDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  public CashierConciliationTask_Factory(
      Provider<CashierConciliationDataSource> cashierConciliationDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider) {
    this.cashierConciliationDataSourceProvider = cashierConciliationDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
  }

  /**
   * Resolves the local source before the remote one, matching the constructor's parameter order.
   * If a provider throws, construction stops before any task exists.
   */
  @Override
  public CashierConciliationTask get() {
    return newInstance(cashierConciliationDataSourceProvider.get(), syncApiDataSourceProvider.get());
  }

  public static CashierConciliationTask_Factory create(
      Provider<CashierConciliationDataSource> cashierConciliationDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider) {
    return new CashierConciliationTask_Factory(cashierConciliationDataSourceProvider, syncApiDataSourceProvider);
  }

  /**
   * Public and static, so callers can build the task from data sources they already hold, without
   * providers.
   */
  public static CashierConciliationTask newInstance(
      CashierConciliationDataSource cashierConciliationDataSource,
      SyncApiDataSource syncApiDataSource) {
    return new CashierConciliationTask(cashierConciliationDataSource, syncApiDataSource);
  }
}
