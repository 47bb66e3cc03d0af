/*
 * Builds PrinterConnectionViewModel instances for the Dagger graph from five providers. The
 * providers are stored when the factory is created. Each get() call asks every provider for a
 * value and passes them in fixed constructor order to newInstance. The dispatcher provider is the
 * one qualified as the IO dispatcher.
 */
package io.dradazo.parrot_pos.ui.printers.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository;
import io.dradazo.pos_printers.managers.PrintersManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrinterConnectionViewModel_Factory implements Factory<PrinterConnectionViewModel> {
  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<PrintersManager> printersManagerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  // Carries the dispatcher marked by the IoDispatcher qualifier named in @QualifierMetadata, not
  // an unqualified CoroutineDispatcher binding.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PrinterConnectionViewModel_Factory(
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<PrintersManager> printersManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.printersManagerProvider = printersManagerProvider;
    this.trackingProvider = trackingProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PrinterConnectionViewModel get() {
    // Calls every provider on each call, so whether dependencies are shared across view models
    // depends on each provider's own scoping.
    return newInstance(printersRepositoryProvider.get(), printRepositoryProvider.get(), printersManagerProvider.get(), trackingProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry point used when wiring the graph; it only stores the providers and resolves none
  // of them yet.
  public static PrinterConnectionViewModel_Factory create(
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<PrintersManager> printersManagerProvider,
      Provider<AnalyticsManager> trackingProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PrinterConnectionViewModel_Factory(printersRepositoryProvider, printRepositoryProvider, printersManagerProvider, trackingProvider, ioDispatcherProvider);
  }

  // Calls the constructor directly, with arguments in the constructor's order; if that constructor
  // changes, this call must change to match.
  public static PrinterConnectionViewModel newInstance(PrintersRepository printersRepository,
      PrintRepository printRepository, PrintersManager printersManager, AnalyticsManager tracking,
      CoroutineDispatcher ioDispatcher) {
    return new PrinterConnectionViewModel(printersRepository, printRepository, printersManager, tracking, ioDispatcher);
  }
}
