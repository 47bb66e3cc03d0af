/*
 * Builds TrueTimeEventWorker instances by combining the caller's Context and WorkerParameters with
 * a TrueTime and a LoggerManager drawn from injected providers. The assisted factory Impl calls
 * get, and get delegates to newInstance, which holds the actual constructor call so a worker can
 * also be built from values already in hand.
 */
package io.dradazo.parrot_pos.background.truetime;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.truetime.time.TrueTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrueTimeEventWorker_Factory {
  private final Provider<TrueTime> trueTimeProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public TrueTimeEventWorker_Factory(Provider<TrueTime> trueTimeProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.trueTimeProvider = trueTimeProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public TrueTimeEventWorker get(Context context, WorkerParameters workerParams) {
    // The providers are read on every call rather than at construction, so each worker receives
    // whatever the providers hand out at that moment.
    return newInstance(context, workerParams, trueTimeProvider.get(), loggerManagerProvider.get());
  }

  public static TrueTimeEventWorker_Factory create(Provider<TrueTime> trueTimeProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new TrueTimeEventWorker_Factory(trueTimeProvider, loggerManagerProvider);
  }

  public static TrueTimeEventWorker newInstance(Context context, WorkerParameters workerParams,
      TrueTime trueTime, LoggerManager loggerManager) {
    return new TrueTimeEventWorker(context, workerParams, trueTime, loggerManager);
  }
}
