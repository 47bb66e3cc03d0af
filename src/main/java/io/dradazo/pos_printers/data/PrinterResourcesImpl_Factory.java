/*
 * Builds PrinterResourcesImpl objects for dependency injection: create wraps a Context provider in
 * a factory, and each get() asks that provider for a Context and hands it to newInstance, which
 * simply calls the constructor.
 */
package io.dradazo.pos_printers.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrinterResourcesImpl_Factory implements Factory<PrinterResourcesImpl> {
  private final Provider<Context> contextProvider;

  public PrinterResourcesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterResourcesImpl get() {
    // Nothing is cached here, so every get() call yields a new instance built from whatever
    // Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PrinterResourcesImpl_Factory create(Provider<Context> contextProvider) {
    return new PrinterResourcesImpl_Factory(contextProvider);
  }

  public static PrinterResourcesImpl newInstance(Context context) {
    return new PrinterResourcesImpl(context);
  }
}
