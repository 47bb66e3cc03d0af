/*
 * Implements PrinterDiscoveryWorker_AssistedFactory by forwarding each create call to a
 * PrinterDiscoveryWorker_Factory. That factory adds the injected discovery use case to the
 * caller's Context and WorkerParameters.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PrinterDiscoveryWorker_AssistedFactory_Impl implements PrinterDiscoveryWorker_AssistedFactory {
  private final PrinterDiscoveryWorker_Factory delegateFactory;

  PrinterDiscoveryWorker_AssistedFactory_Impl(PrinterDiscoveryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrinterDiscoveryWorker create(Context context, WorkerParameters params) {
    // A new worker is built on each call.
    return delegateFactory.get(context, params);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every lookup through the returned provider gives
   * back that one object.
   */
  public static Provider<PrinterDiscoveryWorker_AssistedFactory> createFactoryProvider(
      PrinterDiscoveryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrinterDiscoveryWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping, typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<PrinterDiscoveryWorker_AssistedFactory> create(
      PrinterDiscoveryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrinterDiscoveryWorker_AssistedFactory_Impl(delegateFactory));
  }
}
