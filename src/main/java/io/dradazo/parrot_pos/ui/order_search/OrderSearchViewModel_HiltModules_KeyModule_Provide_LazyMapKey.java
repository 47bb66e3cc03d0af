/*
 * Keeps OrderSearchViewModel's fully qualified name as a string key for the KeyModule binding,
 * next to a static field typed as that class.
 */
package io.dradazo.parrot_pos.ui.order_search;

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
public final class OrderSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OrderSearchViewModel keepFieldType;

  // Must match the view model's package and class name exactly; a rename or move requires updating
  // it.
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.order_search.OrderSearchViewModel";
}
