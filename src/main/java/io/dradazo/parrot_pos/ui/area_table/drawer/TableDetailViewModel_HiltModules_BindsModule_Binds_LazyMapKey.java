/*
 * Holds the fully qualified name of TableDetailViewModel as a string key for Hilt's view-model
 * map. The field keepFieldType is never assigned; it matters only through its declared type.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.area_table.drawer.TableDetailViewModel";

  @KeepFieldType
  static TableDetailViewModel keepFieldType;
}
