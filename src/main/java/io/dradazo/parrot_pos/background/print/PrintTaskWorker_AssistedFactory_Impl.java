/*
 * Implements PrintTaskWorker_AssistedFactory by handing each create call to a
 * PrintTaskWorker_Factory. That factory supplies the six injected dependencies alongside the
 * caller's Context and WorkerParameters.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PrintTaskWorker_AssistedFactory_Impl implements PrintTaskWorker_AssistedFactory {
  private final PrintTaskWorker_Factory delegateFactory;

  PrintTaskWorker_AssistedFactory_Impl(PrintTaskWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrintTaskWorker create(Context context, WorkerParameters params) {
    // Builds a new worker on each call.
    return delegateFactory.get(context, params);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so the returned provider always yields the same object.
   */
  public static Provider<PrintTaskWorker_AssistedFactory> createFactoryProvider(
      PrintTaskWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrintTaskWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping, typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<PrintTaskWorker_AssistedFactory> create(
      PrintTaskWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrintTaskWorker_AssistedFactory_Impl(delegateFactory));
  }
}
