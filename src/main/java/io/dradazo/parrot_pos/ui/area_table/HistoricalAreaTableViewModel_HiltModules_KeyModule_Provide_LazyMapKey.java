/*
 * Carries the same name key and kept field as the binds counterpart, here for the key module's
 * provide entry in Hilt's lazy map.
 */
package io.dradazo.parrot_pos.ui.area_table;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HistoricalAreaTableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HistoricalAreaTableViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.area_table.HistoricalAreaTableViewModel";
}
