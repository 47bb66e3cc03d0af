/*
 * Supplies the boolean that puts PrinterDiagnosticViewModel's key into Hilt's view model key set.
 * The work is delegated to PrinterDiagnosticViewModel_HiltModules.KeyModule.provide(), and get()
 * boxes that boolean into a Boolean. The factory holds no state, so one shared instance serves
 * every caller.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrinterDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrinterDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same lazily created instance on every call; the nested holder class defers
    // creating it until create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module's provide() method, so changing the key-set value there also changes
    // it here.
    return PrinterDiagnosticViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PrinterDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
