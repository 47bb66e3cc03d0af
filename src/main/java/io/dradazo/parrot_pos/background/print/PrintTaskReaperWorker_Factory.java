/*
 * Builds PrintTaskReaperWorker objects from the Context and WorkerParameters given to get,
 * together with a PrintRepository and a scoped print logger taken from stored providers. get
 * resolves both providers on each call and delegates to newInstance, which invokes the
 * constructor.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
import io.dradazo.parrot_pos.utils.logs.PrintLogger;

/**
 * Lists PrintLoggerScope as a qualifier among this factory's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.PrintLoggerScope")
@DaggerGenerated
public final class PrintTaskReaperWorker_Factory {
  private final Provider<PrintRepository> printRepositoryProvider;

  /**
   * Yields a logger typed by PrintLogger.Method, resolved afresh on each get.
   */
  private final Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider;

  public PrintTaskReaperWorker_Factory(Provider<PrintRepository> printRepositoryProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.printLoggerProvider = printLoggerProvider;
  }

  public PrintTaskReaperWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, printRepositoryProvider.get(), printLoggerProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved here.
   */
  public static PrintTaskReaperWorker_Factory create(
      Provider<PrintRepository> printRepositoryProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider) {
    return new PrintTaskReaperWorker_Factory(printRepositoryProvider, printLoggerProvider);
  }

  /**
   * Direct construction without providers; the arguments pass through unchanged in this order.
   */
  public static PrintTaskReaperWorker newInstance(Context context, WorkerParameters params,
      PrintRepository printRepository, ScopedLogger<PrintLogger.Method> printLogger) {
    return new PrintTaskReaperWorker(context, params, printRepository, printLogger);
  }
}
