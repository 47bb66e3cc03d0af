/*
 * Dagger factory for CashSessionConciliationTask, which takes a local
 * CashSessionConciliationDataSource and a remote SyncApiDataSource. create wraps the two providers
 * in a factory. get resolves both, local source first, and passes them to newInstance, which
 * invokes the constructor.
 */
package io.dradazo.parrot_pos.background.sync.task.conciliation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CashSessionConciliationDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashSessionConciliationTask_Factory implements Factory<CashSessionConciliationTask> {
  /**
   * Provider for the local conciliation data, read again on each get call.
   */
  private final Provider<CashSessionConciliationDataSource> cashSessionConciliationDataSourceProvider;

  /**
   * Provider for the remote sync API; CashierConciliationTask_Factory is also given a provider of
   * this same type.
   */
  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  public CashSessionConciliationTask_Factory(
      Provider<CashSessionConciliationDataSource> cashSessionConciliationDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider) {
    this.cashSessionConciliationDataSourceProvider = cashSessionConciliationDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
  }

  /**
   * Each call builds a separate task object. Whether the two data sources are shared between tasks
   * depends on how the providers themselves are scoped.
   */
  @Override
  public CashSessionConciliationTask get() {
    return newInstance(cashSessionConciliationDataSourceProvider.get(), syncApiDataSourceProvider.get());
  }

  public static CashSessionConciliationTask_Factory create(
      Provider<CashSessionConciliationDataSource> cashSessionConciliationDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider) {
    return new CashSessionConciliationTask_Factory(cashSessionConciliationDataSourceProvider, syncApiDataSourceProvider);
  }

  public static CashSessionConciliationTask newInstance(
      CashSessionConciliationDataSource cashSessionConciliationDataSource,
      SyncApiDataSource syncApiDataSource) {
    return new CashSessionConciliationTask(cashSessionConciliationDataSource, syncApiDataSource);
  }
}
