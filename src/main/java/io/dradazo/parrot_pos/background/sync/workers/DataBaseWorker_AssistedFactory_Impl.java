/*
 * Adapts DataBaseWorker_Factory to the assisted-factory interface. WorkManager supplies the
 * context and parameters for each run, and the delegate supplies the other dependencies from its
 * providers.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DataBaseWorker_AssistedFactory_Impl implements DataBaseWorker_AssistedFactory {
  private final DataBaseWorker_Factory delegateFactory;

  DataBaseWorker_AssistedFactory_Impl(DataBaseWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DataBaseWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker through the delegate; the adapter keeps no state besides that
    // delegate.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter; create below does the same but returns the javax.inject Provider type.
   */
  public static Provider<DataBaseWorker_AssistedFactory> createFactoryProvider(
      DataBaseWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DataBaseWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DataBaseWorker_AssistedFactory> create(
      DataBaseWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DataBaseWorker_AssistedFactory_Impl(delegateFactory));
  }
}
