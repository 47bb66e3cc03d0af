/*
 * Implements PrinterPingWorker_AssistedFactory by forwarding each create call to a
 * PrinterPingWorker_Factory. That factory adds the injected ping-task use case to the caller's
 * Context and WorkerParameters.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PrinterPingWorker_AssistedFactory_Impl implements PrinterPingWorker_AssistedFactory {
  private final PrinterPingWorker_Factory delegateFactory;

  PrinterPingWorker_AssistedFactory_Impl(PrinterPingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrinterPingWorker create(Context context, WorkerParameters params) {
    // Returns a new worker on each call.
    return delegateFactory.get(context, params);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so the returned provider always yields that same object.
   */
  public static Provider<PrinterPingWorker_AssistedFactory> createFactoryProvider(
      PrinterPingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrinterPingWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping, typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<PrinterPingWorker_AssistedFactory> create(
      PrinterPingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrinterPingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
