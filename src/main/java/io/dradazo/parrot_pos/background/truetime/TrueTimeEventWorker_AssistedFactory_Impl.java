/*
 * Implements the TrueTimeEventWorker assisted factory by forwarding each create call, with its
 * Context and WorkerParameters, to a TrueTimeEventWorker_Factory that supplies the remaining
 * dependencies.
 */
package io.dradazo.parrot_pos.background.truetime;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TrueTimeEventWorker_AssistedFactory_Impl implements TrueTimeEventWorker_AssistedFactory {
  private final TrueTimeEventWorker_Factory delegateFactory;

  TrueTimeEventWorker_AssistedFactory_Impl(TrueTimeEventWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrueTimeEventWorker create(Context context, WorkerParameters workerParams) {
    // Each call builds a new worker, and the delegate reads TrueTime and LoggerManager from its
    // providers at that moment.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<TrueTimeEventWorker_AssistedFactory> createFactoryProvider(
      TrueTimeEventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TrueTimeEventWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as createFactoryProvider, typed as the javax.inject Provider; both wrap
   * one Impl that every get returns.
   */
  public static javax.inject.Provider<TrueTimeEventWorker_AssistedFactory> create(
      TrueTimeEventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TrueTimeEventWorker_AssistedFactory_Impl(delegateFactory));
  }
}
