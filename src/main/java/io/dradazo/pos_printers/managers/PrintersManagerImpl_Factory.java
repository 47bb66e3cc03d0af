/*
 * Creates PrintersManagerImpl objects from a Context, an array of PrinterProvider, a
 * PrinterController and an AnalyticsManager. get() resolves the four providers in that order and
 * calls newInstance, which invokes the constructor. Nothing is stored between calls, so each get()
 * yields a new manager. This factory builds the implementation directly from a provider array,
 * while the module factory builds a PrintersManager through a PrinterProvidersFactory.
 */
package io.dradazo.pos_printers.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.pos_printers.providers.PrinterProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrintersManagerImpl_Factory implements Factory<PrintersManagerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * A single get() on this provider yields the whole PrinterProvider array, which goes to the
   * constructor exactly as returned.
   */
  private final Provider<PrinterProvider[]> printerProvidersProvider;

  private final Provider<PrinterController> printerControllerProvider;

  /**
   * Supplies the AnalyticsManager; it is named tracking to match the constructor parameter it
   * feeds.
   */
  private final Provider<AnalyticsManager> trackingProvider;

  public PrintersManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<PrinterProvider[]> printerProvidersProvider,
      Provider<PrinterController> printerControllerProvider,
      Provider<AnalyticsManager> trackingProvider) {
    this.contextProvider = contextProvider;
    this.printerProvidersProvider = printerProvidersProvider;
    this.printerControllerProvider = printerControllerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public PrintersManagerImpl get() {
    return newInstance(contextProvider.get(), printerProvidersProvider.get(), printerControllerProvider.get(), trackingProvider.get());
  }

  public static PrintersManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<PrinterProvider[]> printerProvidersProvider,
      Provider<PrinterController> printerControllerProvider,
      Provider<AnalyticsManager> trackingProvider) {
    return new PrintersManagerImpl_Factory(contextProvider, printerProvidersProvider, printerControllerProvider, trackingProvider);
  }

  /**
   * The constructor result is returned without a null check, since new cannot produce null.
   */
  public static PrintersManagerImpl newInstance(Context context,
      PrinterProvider[] printerProviders, PrinterController printerController,
      AnalyticsManager tracking) {
    return new PrintersManagerImpl(context, printerProviders, printerController, tracking);
  }
}
