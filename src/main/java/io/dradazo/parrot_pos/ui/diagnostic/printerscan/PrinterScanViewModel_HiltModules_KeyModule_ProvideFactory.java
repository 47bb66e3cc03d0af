/*
 * Supplies the boolean that enters PrinterScanViewModel's key into Hilt's view model key set. It
 * delegates to PrinterScanViewModel_HiltModules.KeyModule.provide(), which returns true, and get()
 * boxes the result. The factory has no state, so one shared instance is reused.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan;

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
public final class PrinterScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrinterScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrinterScanViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PrinterScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
