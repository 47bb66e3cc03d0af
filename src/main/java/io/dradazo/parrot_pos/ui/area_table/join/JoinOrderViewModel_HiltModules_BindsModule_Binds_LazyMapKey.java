/*
 * Holds JoinOrderViewModel's fully qualified name as a string key for Hilt's view-model map. The
 * field keepFieldType is never assigned; only its declared type is used.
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
public final class JoinOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.area_table.join.JoinOrderViewModel";

  @KeepFieldType
  static JoinOrderViewModel keepFieldType;
}
