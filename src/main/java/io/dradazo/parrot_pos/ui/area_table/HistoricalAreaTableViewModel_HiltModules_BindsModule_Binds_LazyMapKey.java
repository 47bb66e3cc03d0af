/*
 * Holds HistoricalAreaTableViewModel's fully qualified name as Hilt's string key for its lazily
 * keyed binding, with a field of that type beside it.
 */
package io.dradazo.parrot_pos.ui.area_table;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HistoricalAreaTableViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HistoricalAreaTableViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.area_table.HistoricalAreaTableViewModel";
}
