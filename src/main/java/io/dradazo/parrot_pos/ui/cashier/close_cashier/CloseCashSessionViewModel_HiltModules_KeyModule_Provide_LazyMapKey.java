/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's key set entry,
 * plus a typed field that keeps CloseCashSessionViewModel referenced.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CloseCashSessionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashSessionViewModel";

  @KeepFieldType
  static CloseCashSessionViewModel keepFieldType;
}
