/*
 * Builds ClearDoneEventsWorker instances from the runtime Context and WorkerParameters together
 * with a SyncRepository and an AnalyticsManager. get() resolves both providers and passes all four
 * values to newInstance, which calls the worker constructor in the same order.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearDoneEventsWorker_Factory {
  private final Provider<SyncRepository> syncRepositoryProvider;

  /**
   * Holds the AnalyticsManager binding. The constructor and newInstance call this value tracking
   * and trackingManager, and it becomes the worker's fourth constructor argument.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  public ClearDoneEventsWorker_Factory(Provider<SyncRepository> syncRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  public ClearDoneEventsWorker get(Context context, WorkerParameters parameters) {
    // Both dependencies are fetched on each call, so each worker gets whatever the bindings yield
    // at that moment.
    return newInstance(context, parameters, syncRepositoryProvider.get(), trackingProvider.get());
  }

  public static ClearDoneEventsWorker_Factory create(
      Provider<SyncRepository> syncRepositoryProvider, Provider<AnalyticsManager> trackingProvider) {
    return new ClearDoneEventsWorker_Factory(syncRepositoryProvider, trackingProvider);
  }

  public static ClearDoneEventsWorker newInstance(Context appContext, WorkerParameters params,
      SyncRepository syncRepository, AnalyticsManager trackingManager) {
    return new ClearDoneEventsWorker(appContext, params, syncRepository, trackingManager);
  }
}
