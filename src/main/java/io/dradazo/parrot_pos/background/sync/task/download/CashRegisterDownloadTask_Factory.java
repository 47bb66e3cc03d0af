/*
 * Builds CashRegisterDownloadTask objects from six providers, one of which is a POS configuration
 * manager that the other cash and brand factories here do not take. The others are the
 * cash-register store, the sync API source, the Firestore event and Firestore sources and the sync
 * manager. The providers are set once, by the constructor or by create. Every get() resolves them
 * all and passes the values to newInstance, which constructs a new task.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CashRegisterDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * No scope and no qualifier are recorded, so every input is injected by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashRegisterDownloadTask_Factory implements Factory<CashRegisterDownloadTask> {
  private final Provider<CashRegisterDataSource> cashRegisterDataSourceProvider;

  /**
   * Comes second in every parameter list, between the cash-register store and the sync API
   * provider. That position has to match the task constructor.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public CashRegisterDownloadTask_Factory(
      Provider<CashRegisterDataSource> cashRegisterDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.cashRegisterDataSourceProvider = cashRegisterDataSourceProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Resolves the six providers in declaration order. An exception from any provider propagates out
   * of get(), and no task is created.
   */
  @Override
  public CashRegisterDownloadTask get() {
    return newInstance(cashRegisterDataSourceProvider.get(), posConfigManagerProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static CashRegisterDownloadTask_Factory create(
      Provider<CashRegisterDataSource> cashRegisterDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new CashRegisterDownloadTask_Factory(cashRegisterDataSourceProvider, posConfigManagerProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Takes the resolved cash-register store, configuration manager and sync collaborators and calls
   * the CashRegisterDownloadTask constructor with them as given.
   */
  public static CashRegisterDownloadTask newInstance(
      CashRegisterDataSource cashRegisterDataSource, POSConfigManager posConfigManager,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new CashRegisterDownloadTask(cashRegisterDataSource, posConfigManager, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
