package io.dradazo.parrot_pos.ui.cashier.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy Dagger map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class TipReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * String key matching the view model's class name, so the view model map can be looked up
   * without loading the class.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.tip.TipReportViewModel";

  /**
   * Do not use this field in code; it keeps the key's class type referenced.
   */
  @KeepFieldType
  static TipReportViewModel keepFieldType;
}
