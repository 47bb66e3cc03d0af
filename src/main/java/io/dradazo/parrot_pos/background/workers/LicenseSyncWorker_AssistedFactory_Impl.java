/*
 * Implements the LicenseSyncWorker assisted factory by forwarding each create call, with its
 * Context and WorkerParameters, to a LicenseSyncWorker_Factory that supplies the remaining
 * dependencies.
 */
package io.dradazo.parrot_pos.background.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LicenseSyncWorker_AssistedFactory_Impl implements LicenseSyncWorker_AssistedFactory {
  private final LicenseSyncWorker_Factory delegateFactory;

  LicenseSyncWorker_AssistedFactory_Impl(LicenseSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LicenseSyncWorker create(Context context, WorkerParameters workerParams) {
    // Each call builds a new worker, and the delegate reads its four providers at that moment.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<LicenseSyncWorker_AssistedFactory> createFactoryProvider(
      LicenseSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LicenseSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as createFactoryProvider, typed as the javax.inject Provider; both wrap
   * one Impl that every get returns.
   */
  public static javax.inject.Provider<LicenseSyncWorker_AssistedFactory> create(
      LicenseSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LicenseSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
