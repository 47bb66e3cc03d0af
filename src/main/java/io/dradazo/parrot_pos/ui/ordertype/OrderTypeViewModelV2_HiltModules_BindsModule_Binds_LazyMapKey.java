/*
 * Pairs OrderTypeViewModelV2's fully qualified name, as a string, with a static field of that
 * class, so the name and the type stay linked.
 */
package io.dradazo.parrot_pos.ui.ordertype;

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
public final class OrderTypeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OrderTypeViewModelV2 keepFieldType;

  // Must equal the view model's package and class name; moving or renaming it requires changing
  // this value.
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.ordertype.OrderTypeViewModelV2";
}
