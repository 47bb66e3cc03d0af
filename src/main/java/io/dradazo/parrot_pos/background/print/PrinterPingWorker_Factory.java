/*
 * Builds PrinterPingWorker objects from the Context and WorkerParameters passed to get, plus a
 * ProcessPingTaskUseCase drawn from the stored provider. Construction is delegated to newInstance.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.usecases.printer.ProcessPingTaskUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrinterPingWorker_Factory {
  /**
   * The only injected dependency; it is resolved on each get rather than held as an instance.
   */
  private final Provider<ProcessPingTaskUseCase> processPingTaskUseCaseProvider;

  public PrinterPingWorker_Factory(
      Provider<ProcessPingTaskUseCase> processPingTaskUseCaseProvider) {
    this.processPingTaskUseCaseProvider = processPingTaskUseCaseProvider;
  }

  /**
   * Each call constructs a new worker.
   */
  public PrinterPingWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, processPingTaskUseCaseProvider.get());
  }

  /**
   * Stores the provider; nothing is resolved until get.
   */
  public static PrinterPingWorker_Factory create(
      Provider<ProcessPingTaskUseCase> processPingTaskUseCaseProvider) {
    return new PrinterPingWorker_Factory(processPingTaskUseCaseProvider);
  }

  /**
   * Direct construction from ready values, skipping the provider.
   */
  public static PrinterPingWorker newInstance(Context context, WorkerParameters params,
      ProcessPingTaskUseCase processPingTaskUseCase) {
    return new PrinterPingWorker(context, params, processPingTaskUseCase);
  }
}
