/*
 * Creates CashMovementUpdateTask instances from three Providers: the cashier data source, the cash
 * movement data source and the sync manager. get() draws one value from each provider and hands
 * them to newInstance, which calls the task constructor; create is a static shortcut to the
 * constructor for wiring code.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * With no scope recorded, nothing is cached here and each get() yields a new task object.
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
public final class CashMovementUpdateTask_Factory implements Factory<CashMovementUpdateTask> {
  private final Provider<CashierDataSource> cashierDataSourceProvider;

  private final Provider<CashMovementDataSource> cashMovementDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // The three providers are kept in final fields and never replaced, so one factory always draws
  // from the same sources.
  public CashMovementUpdateTask_Factory(Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.cashierDataSourceProvider = cashierDataSourceProvider;
    this.cashMovementDataSourceProvider = cashMovementDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // Because Java evaluates arguments left to right, the cashier provider is asked first and the
  // sync manager last; an exception from any provider aborts construction.
  @Override
  public CashMovementUpdateTask get() {
    return newInstance(cashierDataSourceProvider.get(), cashMovementDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static CashMovementUpdateTask_Factory create(
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new CashMovementUpdateTask_Factory(cashierDataSourceProvider, cashMovementDataSourceProvider, syncManagerProvider);
  }

  public static CashMovementUpdateTask newInstance(CashierDataSource cashierDataSource,
      CashMovementDataSource cashMovementDataSource, SyncManager syncManager) {
    return new CashMovementUpdateTask(cashierDataSource, cashMovementDataSource, syncManager);
  }
}
