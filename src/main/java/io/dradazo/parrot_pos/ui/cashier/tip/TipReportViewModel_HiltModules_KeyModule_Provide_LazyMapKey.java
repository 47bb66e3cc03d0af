package io.dradazo.parrot_pos.ui.cashier.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy Dagger map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class TipReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same name as the binds key, keeping the key set and the view model map consistent.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.tip.TipReportViewModel";

  /**
   * Do not use this field in code; it keeps the key's class type referenced.
   */
  @KeepFieldType
  static TipReportViewModel keepFieldType;
}
