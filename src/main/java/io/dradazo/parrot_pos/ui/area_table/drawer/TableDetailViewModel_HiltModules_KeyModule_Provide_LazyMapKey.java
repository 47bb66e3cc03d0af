/*
 * Gives the KeyModule binding the same string key, TableDetailViewModel's fully qualified name, as
 * the BindsModule key class does. The unassigned keepFieldType field ties that key to the class by
 * its type.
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
public final class TableDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.area_table.drawer.TableDetailViewModel";

  @KeepFieldType
  static TableDetailViewModel keepFieldType;
}
