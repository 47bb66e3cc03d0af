/*
 * Gives the KeyModule binding the same string key as the BindsModule key class,
 * JoinOrderViewModel's fully qualified name. The unassigned keepFieldType field ties that key to
 * the class through its type.
 */
package io.dradazo.parrot_pos.ui.area_table.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.area_table.join.JoinOrderViewModel";

  @KeepFieldType
  static JoinOrderViewModel keepFieldType;
}
