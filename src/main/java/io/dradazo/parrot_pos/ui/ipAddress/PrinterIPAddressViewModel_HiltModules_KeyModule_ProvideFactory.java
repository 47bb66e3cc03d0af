/*
 * Returns the boolean that Hilt's view model key set stores for PrinterIPAddressViewModel. Each
 * call forwards to PrinterIPAddressViewModel_HiltModules.KeyModule.provide(), and get() only boxes
 * that result for Factory<Boolean>.
 */
package io.dradazo.parrot_pos.ui.ipAddress;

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
public final class PrinterIPAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrinterIPAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrinterIPAddressViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the shared instance is created on the first create() call, when this nested
  // class initializes. The JVM guarantees that initialization runs only once.
  private static final class InstanceHolder {
    static final PrinterIPAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterIPAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
