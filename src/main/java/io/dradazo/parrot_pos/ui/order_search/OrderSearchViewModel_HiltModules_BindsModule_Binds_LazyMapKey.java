/*
 * Pairs the fully qualified name of OrderSearchViewModel, held as a string, with a typed static
 * field of that class, so the name and the class stay tied together.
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
public final class OrderSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OrderSearchViewModel keepFieldType;

  // Must equal the view model's package plus class name; moving or renaming the class needs this
  // string changed too.
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.order_search.OrderSearchViewModel";
}
