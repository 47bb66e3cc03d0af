/*
 * Keeps the view model's fully qualified name in a public, non-final static string used as a key,
 * paired with a typed field tying it to that class.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders;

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
public final class ForceCloseOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ForceCloseOrdersViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.closeorders.ForceCloseOrdersViewModel";
}
