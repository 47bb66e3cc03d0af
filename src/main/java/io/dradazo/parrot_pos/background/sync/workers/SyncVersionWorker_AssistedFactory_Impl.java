/*
 * Implements the SyncVersionWorker assisted factory by forwarding each create call to
 * SyncVersionWorker_Factory, which adds the injected dependencies to the runtime Context and
 * WorkerParameters.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SyncVersionWorker_AssistedFactory_Impl implements SyncVersionWorker_AssistedFactory {
  private final SyncVersionWorker_Factory delegateFactory;

  SyncVersionWorker_AssistedFactory_Impl(SyncVersionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncVersionWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker; nothing is cached here.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one impl instance, so every get on the returned provider yields that same factory
   * object; create below does the same for the javax.inject Provider type.
   */
  public static Provider<SyncVersionWorker_AssistedFactory> createFactoryProvider(
      SyncVersionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncVersionWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SyncVersionWorker_AssistedFactory> create(
      SyncVersionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncVersionWorker_AssistedFactory_Impl(delegateFactory));
  }
}
