package io.dradazo.parrot_pos.ui.cashier.secondary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy Dagger map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class CashierLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key name as the binds module's key, so the key set and the binding map line up.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.secondary.CashierLinkViewModel";

  /**
   * Do not use this field in code; it keeps the key's class type referenced.
   */
  @KeepFieldType
  static CashierLinkViewModel keepFieldType;
}
