/*
 * Gives the multi-cashier view model's name as a string map key, and uses a typed field to keep
 * the class referenced when code is shrunk.
 */
package io.dradazo.parrot_pos.ui.cashier.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiCashierViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MultiCashierViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.v2.MultiCashierViewModel";
}
