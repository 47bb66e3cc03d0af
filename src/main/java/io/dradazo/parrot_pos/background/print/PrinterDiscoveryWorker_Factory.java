/*
 * Builds PrinterDiscoveryWorker objects from the Context and WorkerParameters given to get, plus a
 * PrinterDiscoveryUseCase drawn from the stored provider. Construction is delegated to
 * newInstance.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.usecases.printer.PrinterDiscoveryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrinterDiscoveryWorker_Factory {
  /**
   * The only injected dependency; the use case is resolved on each get, not cached here.
   */
  private final Provider<PrinterDiscoveryUseCase> printerDiscoveryUseCaseProvider;

  public PrinterDiscoveryWorker_Factory(
      Provider<PrinterDiscoveryUseCase> printerDiscoveryUseCaseProvider) {
    this.printerDiscoveryUseCaseProvider = printerDiscoveryUseCaseProvider;
  }

  /**
   * Each call constructs a new worker.
   */
  public PrinterDiscoveryWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, printerDiscoveryUseCaseProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static PrinterDiscoveryWorker_Factory create(
      Provider<PrinterDiscoveryUseCase> printerDiscoveryUseCaseProvider) {
    return new PrinterDiscoveryWorker_Factory(printerDiscoveryUseCaseProvider);
  }

  /**
   * Direct construction from ready values, skipping the provider.
   */
  public static PrinterDiscoveryWorker newInstance(Context context, WorkerParameters params,
      PrinterDiscoveryUseCase printerDiscoveryUseCase) {
    return new PrinterDiscoveryWorker(context, params, printerDiscoveryUseCase);
  }
}
