/*
 * Implements DeliveryWorker's assisted factory by handing context and parameters to
 * DeliveryWorker_Factory, which fills in the full-order download task, logger and feature config.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DeliveryWorker_AssistedFactory_Impl implements DeliveryWorker_AssistedFactory {
  private final DeliveryWorker_Factory delegateFactory;

  DeliveryWorker_AssistedFactory_Impl(DeliveryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeliveryWorker create(Context context, WorkerParameters parameters) {
    // Builds a new worker on every call; the only thing shared across calls is the delegate.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap one adapter, so every provider lookup returns that same adapter.
   */
  public static Provider<DeliveryWorker_AssistedFactory> createFactoryProvider(
      DeliveryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeliveryWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DeliveryWorker_AssistedFactory> create(
      DeliveryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeliveryWorker_AssistedFactory_Impl(delegateFactory));
  }
}
