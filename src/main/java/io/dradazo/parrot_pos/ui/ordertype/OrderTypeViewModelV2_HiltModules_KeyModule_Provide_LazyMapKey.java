/*
 * Keeps OrderTypeViewModelV2's fully qualified name as a string key for the KeyModule binding,
 * beside a static field typed as that class.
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
public final class OrderTypeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OrderTypeViewModelV2 keepFieldType;

  // Must match the view model's package and class name; a rename or move requires updating it.
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.ordertype.OrderTypeViewModelV2";
}
