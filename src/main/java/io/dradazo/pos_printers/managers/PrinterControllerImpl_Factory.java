/*
 * Creates a PrinterControllerImpl from a Context on every get(). The empty scope annotation marks
 * the binding as unscoped, and nothing is cached, so each call yields a new controller.
 */
package io.dradazo.pos_printers.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PrinterControllerImpl_Factory implements Factory<PrinterControllerImpl> {
  private final Provider<Context> contextProvider;

  public PrinterControllerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterControllerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PrinterControllerImpl_Factory create(Provider<Context> contextProvider) {
    return new PrinterControllerImpl_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly, so no null check is needed.
   */
  public static PrinterControllerImpl newInstance(Context context) {
    return new PrinterControllerImpl(context);
  }
}
