/*
 * Forwards each create call to a SyncTimeVerifyWorker_Factory, which supplies the sync update time
 * data source and the logger alongside the caller's Context and WorkerParameters. Both static
 * methods wrap one new instance in an InstanceFactory, so the returned provider yields that same
 * instance on every get.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SyncTimeVerifyWorker_AssistedFactory_Impl implements SyncTimeVerifyWorker_AssistedFactory {
  private final SyncTimeVerifyWorker_Factory delegateFactory;

  SyncTimeVerifyWorker_AssistedFactory_Impl(SyncTimeVerifyWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncTimeVerifyWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<SyncTimeVerifyWorker_AssistedFactory> createFactoryProvider(
      SyncTimeVerifyWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncTimeVerifyWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as createFactoryProvider, typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<SyncTimeVerifyWorker_AssistedFactory> create(
      SyncTimeVerifyWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncTimeVerifyWorker_AssistedFactory_Impl(delegateFactory));
  }
}
