/*
 * Implements PrintReportWorker_AssistedFactory by forwarding each create call to a
 * PrintReportWorker_Factory. That factory adds the injected repository to the Context and
 * WorkerParameters the caller passes.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PrintReportWorker_AssistedFactory_Impl implements PrintReportWorker_AssistedFactory {
  private final PrintReportWorker_Factory delegateFactory;

  PrintReportWorker_AssistedFactory_Impl(PrintReportWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrintReportWorker create(Context context, WorkerParameters params) {
    // Returns a new worker on each call.
    return delegateFactory.get(context, params);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every lookup through the returned provider yields
   * that same object.
   */
  public static Provider<PrintReportWorker_AssistedFactory> createFactoryProvider(
      PrintReportWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrintReportWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider, but typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<PrintReportWorker_AssistedFactory> create(
      PrintReportWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrintReportWorker_AssistedFactory_Impl(delegateFactory));
  }
}
