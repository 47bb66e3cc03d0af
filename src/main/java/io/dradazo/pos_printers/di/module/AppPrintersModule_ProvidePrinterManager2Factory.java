/*
 * Supplies a PrintersManager by delegating to AppPrintersModule.providePrinterManager2, which
 * receives a Context, a PrinterProvidersFactory, a PrinterController and an AnalyticsManager. The
 * constructor and create() store the module and one provider for each of the four dependencies.
 * get() resolves those providers and passes the values, with the module, to the static
 * providePrinterManager2, which rejects a null result. The annotation records a Singleton scope,
 * but this class keeps no instance, so every get() calls the module method again.
 */
package io.dradazo.pos_printers.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.pos_printers.managers.PrinterController;
import io.dradazo.pos_printers.managers.PrintersManager;
import io.dradazo.pos_printers.providers.PrinterProvidersFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppPrintersModule_ProvidePrinterManager2Factory implements Factory<PrintersManager> {
  /**
   * Module whose providePrinterManager2 builds the manager; it is fixed at construction and reused
   * on every get().
   */
  private final AppPrintersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PrinterProvidersFactory> printerProvidersFactoryProvider;

  private final Provider<PrinterController> printerControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppPrintersModule_ProvidePrinterManager2Factory(AppPrintersModule module,
      Provider<Context> contextProvider,
      Provider<PrinterProvidersFactory> printerProvidersFactoryProvider,
      Provider<PrinterController> printerControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.printerProvidersFactoryProvider = printerProvidersFactoryProvider;
    this.printerControllerProvider = printerControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PrintersManager get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // providers factory, controller, then analytics.
    return providePrinterManager2(module, contextProvider.get(), printerProvidersFactoryProvider.get(), printerControllerProvider.get(), analyticsManagerProvider.get());
  }

  public static AppPrintersModule_ProvidePrinterManager2Factory create(AppPrintersModule module,
      Provider<Context> contextProvider,
      Provider<PrinterProvidersFactory> printerProvidersFactoryProvider,
      Provider<PrinterController> printerControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppPrintersModule_ProvidePrinterManager2Factory(module, contextProvider, printerProvidersFactoryProvider, printerControllerProvider, analyticsManagerProvider);
  }

  /**
   * Can be called without a factory object when the dependencies are already at hand; a null
   * return from the module becomes a NullPointerException here instead of reaching callers.
   */
  public static PrintersManager providePrinterManager2(AppPrintersModule instance, Context context,
      PrinterProvidersFactory printerProvidersFactory, PrinterController printerController,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePrinterManager2(context, printerProvidersFactory, printerController, analyticsManager));
  }
}
