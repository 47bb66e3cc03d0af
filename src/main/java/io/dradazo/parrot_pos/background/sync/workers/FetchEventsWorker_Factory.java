/*
 * Builds FetchEventsWorker instances from the Context and WorkerParameters given at run time, plus
 * a FirebaseRepository, SyncRepository and LoggerManager drawn from stored providers. get resolves
 * all three providers on each call and hands everything to newInstance, which calls the worker
 * constructor. newInstance can also be called directly with ready objects.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository;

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
public final class FetchEventsWorker_Factory {
  // The factory keeps providers rather than resolved objects, so each worker gets its dependencies
  // when it is created, not when this factory is made.
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public FetchEventsWorker_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public FetchEventsWorker get(Context context, WorkerParameters params) {
    // Arguments follow constructor order, and the three providers are asked left to right on every
    // call, so two workers mean six provider calls.
    return newInstance(context, params, firebaseRepositoryProvider.get(), syncRepositoryProvider.get(), loggerManagerProvider.get());
  }

  public static FetchEventsWorker_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new FetchEventsWorker_Factory(firebaseRepositoryProvider, syncRepositoryProvider, loggerManagerProvider);
  }

  public static FetchEventsWorker newInstance(Context context, WorkerParameters params,
      FirebaseRepository firebaseRepository, SyncRepository syncRepository,
      LoggerManager loggerManager) {
    return new FetchEventsWorker(context, params, firebaseRepository, syncRepository, loggerManager);
  }
}
