package io.dradazo.parrot_pos.ui.cashier.secondary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy Dagger map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class CashierLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class name is kept as a string so that the map key does not load the class early;
   * shrinking tools rewrite it when renaming.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.secondary.CashierLinkViewModel";

  /**
   * Do not use this field in code; it keeps the key's class type referenced.
   */
  @KeepFieldType
  static CashierLinkViewModel keepFieldType;
}
