/*
 * Implements PrintTaskReaperWorker_AssistedFactory by passing each create call to a
 * PrintTaskReaperWorker_Factory. That factory adds the injected repository and print logger to the
 * caller's Context and WorkerParameters.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PrintTaskReaperWorker_AssistedFactory_Impl implements PrintTaskReaperWorker_AssistedFactory {
  private final PrintTaskReaperWorker_Factory delegateFactory;

  PrintTaskReaperWorker_AssistedFactory_Impl(PrintTaskReaperWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrintTaskReaperWorker create(Context context, WorkerParameters params) {
    // A new worker is built on each call.
    return delegateFactory.get(context, params);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so the returned provider hands out that one object
   * every time.
   */
  public static Provider<PrintTaskReaperWorker_AssistedFactory> createFactoryProvider(
      PrintTaskReaperWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrintTaskReaperWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping, typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<PrintTaskReaperWorker_AssistedFactory> create(
      PrintTaskReaperWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PrintTaskReaperWorker_AssistedFactory_Impl(delegateFactory));
  }
}
