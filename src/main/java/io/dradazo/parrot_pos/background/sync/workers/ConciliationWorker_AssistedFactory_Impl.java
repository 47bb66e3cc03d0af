/*
 * Fits ConciliationWorker_Factory to its assisted factory interface. create() forwards the runtime
 * Context and WorkerParameters to the delegate, which supplies the channel task factory, logger
 * manager and feature config.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ConciliationWorker_AssistedFactory_Impl implements ConciliationWorker_AssistedFactory {
  private final ConciliationWorker_Factory delegateFactory;

  ConciliationWorker_AssistedFactory_Impl(ConciliationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConciliationWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Each static call wraps a new Impl in an InstanceFactory that keeps returning that Impl. The
   * two methods differ only in the Provider type returned.
   */
  public static Provider<ConciliationWorker_AssistedFactory> createFactoryProvider(
      ConciliationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ConciliationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ConciliationWorker_AssistedFactory> create(
      ConciliationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ConciliationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
