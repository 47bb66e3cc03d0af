/*
 * Holds PayTerminalsViewModel's fully qualified class name as the key-module lazy map key. The
 * typed field keeps the class referenced so the string stays valid after shrinking.
 */
package io.dradazo.parrot_pos.ui.settings.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PayTerminalsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PayTerminalsViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsViewModel";
}
