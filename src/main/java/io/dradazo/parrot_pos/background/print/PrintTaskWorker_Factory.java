/*
 * Builds PrintTaskWorker objects by merging the runtime Context and WorkerParameters passed to get
 * with six injected dependencies: two repositories, a print interactor, a date manager, a feature
 * config and a scoped print logger. Each dependency comes from a provider stored at construction.
 * get resolves all six on each call and passes them to newInstance, which calls the worker
 * constructor with the same argument order. create and the public constructor only store
 * providers.
 */
package io.dradazo.parrot_pos.background.print;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.parrot_pos.utils.logs.PrintLogger;

/**
 * Lists PrintLoggerScope as a qualifier among this factory's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.PrintLoggerScope")
@DaggerGenerated
public final class PrintTaskWorker_Factory {
  /**
   * PrintRepository and PrintersRepository are distinct types from different packages, so these
   * two providers cannot be swapped without a compile error.
   */
  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * Logger typed by PrintLogger.Method, the same logger type the reaper worker receives.
   */
  private final Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider;

  public PrintTaskWorker_Factory(Provider<PrintRepository> printRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<DateManager> dateManagerProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider) {
    this.printRepositoryProvider = printRepositoryProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.printLoggerProvider = printLoggerProvider;
  }

  /**
   * Providers are queried left to right on every call, so any provider with side effects runs in
   * that order. A new worker results each time.
   */
  public PrintTaskWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, printRepositoryProvider.get(), printersRepositoryProvider.get(), printInteractorProvider.get(), dateManagerProvider.get(), featureConfigProvider.get(), printLoggerProvider.get());
  }

  public static PrintTaskWorker_Factory create(
      Provider<PrintRepository> printRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<DateManager> dateManagerProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider) {
    return new PrintTaskWorker_Factory(printRepositoryProvider, printersRepositoryProvider, printInteractorProvider, dateManagerProvider, featureConfigProvider, printLoggerProvider);
  }

  /**
   * Constructs directly from ready values with no provider lookup, for callers holding all eight
   * arguments.
   */
  public static PrintTaskWorker newInstance(Context context, WorkerParameters params,
      PrintRepository printRepository, PrintersRepository printersRepository,
      PrintInteractor printInteractor, DateManager dateManager, FeatureConfig featureConfig,
      ScopedLogger<PrintLogger.Method> printLogger) {
    return new PrintTaskWorker(context, params, printRepository, printersRepository, printInteractor, dateManager, featureConfig, printLogger);
  }
}
