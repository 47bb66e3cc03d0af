/*
 * Gives the key module the same lazy map key string for PinViewModel, with a field that keeps the
 * class referenced after shrinking.
 */
package io.dradazo.parrot_pos.ui.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.pin.PinViewModel";

  @KeepFieldType
  static PinViewModel keepFieldType;
}
