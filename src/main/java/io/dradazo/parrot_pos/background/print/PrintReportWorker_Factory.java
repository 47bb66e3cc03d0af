/*
 * Builds PrintReportWorker objects from the runtime Context and WorkerParameters handed to get,
 * plus a PrintRepository drawn from the stored provider.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrintReportWorker_Factory {
  private final Provider<PrintRepository> printRepositoryProvider;

  public PrintReportWorker_Factory(Provider<PrintRepository> printRepositoryProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
  }

  /**
   * The repository provider is asked on each call, and each call constructs a new worker.
   */
  public PrintReportWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, printRepositoryProvider.get());
  }

  public static PrintReportWorker_Factory create(
      Provider<PrintRepository> printRepositoryProvider) {
    return new PrintReportWorker_Factory(printRepositoryProvider);
  }

  /**
   * Takes the repository directly and skips the provider, for callers that already have all three
   * arguments.
   */
  public static PrintReportWorker newInstance(Context context, WorkerParameters params,
      PrintRepository printRepository) {
    return new PrintReportWorker(context, params, printRepository);
  }
}
