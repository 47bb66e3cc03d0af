/*
 * Holds PinViewModel's class name as Hilt's lazy map key, plus a typed field that keeps the class
 * referenced when the app is shrunk.
 */
package io.dradazo.parrot_pos.ui.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.pin.PinViewModel";

  @KeepFieldType
  static PinViewModel keepFieldType;
}
