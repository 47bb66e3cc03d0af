/*
 * Creates PaymentTypeDownloadTask objects on demand. Five providers are captured once. Every get()
 * call resolves all five and forwards them to newInstance, which calls the task constructor with
 * the payment-type source first and the sync manager last. The factory keeps no task between
 * calls, so each call yields a new one.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.PaymentTypeDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * No scope and no qualifiers are recorded, so Dagger picks each dependency by type and does not
 * reuse a created task.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTypeDownloadTask_Factory implements Factory<PaymentTypeDownloadTask> {
  /**
   * Supplies the payment-type source, the only dependency that differs from the order-type and
   * settings factories in this package.
   */
  private final Provider<PaymentTypeDataSource> paymentTypeDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Assignment only; a null provider is not detected here and would fail with a
   * NullPointerException on the first get().
   */
  public PaymentTypeDownloadTask_Factory(
      Provider<PaymentTypeDataSource> paymentTypeDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.paymentTypeDataSourceProvider = paymentTypeDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public PaymentTypeDownloadTask get() {
    // Every value is resolved before the constructor call, so a provider that throws propagates
    // out of get() and no task is built.
    return newInstance(paymentTypeDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static PaymentTypeDownloadTask_Factory create(
      Provider<PaymentTypeDataSource> paymentTypeDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new PaymentTypeDownloadTask_Factory(paymentTypeDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Direct construction path for resolved values; get() also ends here.
   */
  public static PaymentTypeDownloadTask newInstance(
      PaymentTypeDataSource paymentTypeDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource, FirestoreDataSource firestoreDataSource,
      SyncManager syncManager) {
    return new PaymentTypeDownloadTask(paymentTypeDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
