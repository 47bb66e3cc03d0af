/*
 * Supplies the PrintRepository by resolving six dependencies and calling
 * RepositoryModule.providesPrintRepository with them. The dependencies are a Context, the print
 * task data source, the logger manager, the feature configuration, the date manager and a scoped
 * logger typed by PrintLogger.Method. Construction only stores the module and the providers. get()
 * resolves all six in parameter order, and the static providesPrintRepository turns a null module
 * result into an exception.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.datasource.local.PrintTaskDataSource;
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
import io.dradazo.parrot_pos.utils.logs.PrintLogger;

/**
 * The qualifier metadata lists the ApplicationContext and PrintLoggerScope qualifiers. The Context
 * and scoped-logger dependencies of this binding are the ones bound under those qualifiers, not
 * just any Context or logger.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "io.dradazo.parrot_pos.di.modules.PrintLoggerScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvidesPrintRepositoryFactory implements Factory<PrintRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PrintTaskDataSource> printTaskDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<DateManager> dateManagerProvider;

  // Typed by PrintLogger.Method, so only a logger parameterised with that type fits here. The
  // PrinterLogger.Method logger used for the printers repository is a different type and cannot be
  // passed.
  private final Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider;

  public RepositoryModule_ProvidesPrintRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<PrintTaskDataSource> printTaskDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.printTaskDataSourceProvider = printTaskDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.printLoggerProvider = printLoggerProvider;
  }

  @Override
  public PrintRepository get() {
    // The Context is resolved first and the print logger last. All six values are fetched before
    // the module runs, and none is kept here, so every get() asks each provider again.
    return providesPrintRepository(module, contextProvider.get(), printTaskDataSourceProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get(), dateManagerProvider.get(), printLoggerProvider.get());
  }

  public static RepositoryModule_ProvidesPrintRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<PrintTaskDataSource> printTaskDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<PrintLogger.Method>> printLoggerProvider) {
    return new RepositoryModule_ProvidesPrintRepositoryFactory(module, contextProvider, printTaskDataSourceProvider, loggerManagerProvider, featureConfigProvider, dateManagerProvider, printLoggerProvider);
  }

  public static PrintRepository providesPrintRepository(RepositoryModule instance, Context context,
      PrintTaskDataSource printTaskDataSource, LoggerManager loggerManager,
      FeatureConfig featureConfig, DateManager dateManager,
      ScopedLogger<PrintLogger.Method> printLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never holds a null PrintRepository.
    return Preconditions.checkNotNullFromProvides(instance.providesPrintRepository(context, printTaskDataSource, loggerManager, featureConfig, dateManager, printLogger));
  }
}
