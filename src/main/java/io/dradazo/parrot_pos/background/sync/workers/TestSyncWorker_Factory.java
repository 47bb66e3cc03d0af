/*
 * Creates TestSyncWorker instances from the runtime Context and WorkerParameters plus a
 * FirestoreDataSource taken from an injected provider. get resolves the provider and forwards to
 * newInstance, which calls the worker constructor directly.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TestSyncWorker_Factory {
  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  public TestSyncWorker_Factory(Provider<FirestoreDataSource> firestoreDataSourceProvider) {
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
  }

  public TestSyncWorker get(Context context, WorkerParameters parameters) {
    // The data source is fetched from the provider on every call, so whether workers share it
    // follows that binding's scope.
    return newInstance(context, parameters, firestoreDataSourceProvider.get());
  }

  public static TestSyncWorker_Factory create(
      Provider<FirestoreDataSource> firestoreDataSourceProvider) {
    return new TestSyncWorker_Factory(firestoreDataSourceProvider);
  }

  // Parameter order must match the worker constructor.
  public static TestSyncWorker newInstance(Context context, WorkerParameters workerParams,
      FirestoreDataSource firestoreDataSource) {
    return new TestSyncWorker(context, workerParams, firestoreDataSource);
  }
}
