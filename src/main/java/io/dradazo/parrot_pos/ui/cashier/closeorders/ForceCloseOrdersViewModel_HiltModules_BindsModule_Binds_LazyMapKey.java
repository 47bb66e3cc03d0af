/*
 * Holds ForceCloseOrdersViewModel's fully qualified name as a string key beside a static field
 * typed as that class; the string must match the class name exactly.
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
public final class ForceCloseOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ForceCloseOrdersViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.closeorders.ForceCloseOrdersViewModel";
}
