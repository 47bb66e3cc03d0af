/*
 * Holds the multi-cashier view model's name as the string key for the bound view model map, with a
 * typed field that keeps the class referenced for code shrinkers.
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
public final class MultiCashierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MultiCashierViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.v2.MultiCashierViewModel";
}
