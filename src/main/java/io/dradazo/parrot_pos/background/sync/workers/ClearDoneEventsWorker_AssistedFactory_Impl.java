/*
 * Fits ClearDoneEventsWorker_Factory to its assisted factory interface. create() hands the runtime
 * Context and WorkerParameters to the delegate's get(), which adds the sync repository and
 * analytics manager.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ClearDoneEventsWorker_AssistedFactory_Impl implements ClearDoneEventsWorker_AssistedFactory {
  private final ClearDoneEventsWorker_Factory delegateFactory;

  ClearDoneEventsWorker_AssistedFactory_Impl(ClearDoneEventsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClearDoneEventsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Each static method wraps one new Impl in an InstanceFactory that returns that same Impl on
   * every get(). Only the returned Provider type differs.
   */
  public static Provider<ClearDoneEventsWorker_AssistedFactory> createFactoryProvider(
      ClearDoneEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearDoneEventsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ClearDoneEventsWorker_AssistedFactory> create(
      ClearDoneEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearDoneEventsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
