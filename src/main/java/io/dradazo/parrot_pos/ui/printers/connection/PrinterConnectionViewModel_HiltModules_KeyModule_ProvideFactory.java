/*
 * Supplies the Boolean from PrinterConnectionViewModel_HiltModules.KeyModule.provide() as an entry
 * in the Hilt view model key set, named in @QualifierMetadata. create() hands out one shared
 * instance that holds no state. get() boxes the value that provide() returns.
 */
package io.dradazo.parrot_pos.ui.printers.connection;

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
public final class PrinterConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive that provide() returns into the Boolean that Factory<Boolean>
    // requires.
    return provide();
  }

  public static PrinterConnectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance on every call; it takes no providers because the value needs no
    // dependencies.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrinterConnectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is only loaded when create() first touches it, so the instance is made
     * lazily and once.
     */
    static final PrinterConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
