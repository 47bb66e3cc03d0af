/*
 * Fits CleanupLogsWorker_Factory to the assisted factory interface. create() forwards the runtime
 * Context and WorkerParameters to the delegate, which supplies the diagnostic repository.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CleanupLogsWorker_AssistedFactory_Impl implements CleanupLogsWorker_AssistedFactory {
  private final CleanupLogsWorker_Factory delegateFactory;

  CleanupLogsWorker_AssistedFactory_Impl(CleanupLogsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CleanupLogsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Each static call wraps a fresh Impl in an InstanceFactory that keeps returning it. The two
   * methods differ only in the Provider type they return.
   */
  public static Provider<CleanupLogsWorker_AssistedFactory> createFactoryProvider(
      CleanupLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CleanupLogsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CleanupLogsWorker_AssistedFactory> create(
      CleanupLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CleanupLogsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
