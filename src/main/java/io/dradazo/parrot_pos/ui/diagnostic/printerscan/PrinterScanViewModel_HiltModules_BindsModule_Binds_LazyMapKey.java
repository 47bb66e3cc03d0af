/*
 * Stores PrinterScanViewModel's fully qualified class name as the string key of the lazy map
 * entry, with a typed field so shrinking keeps the class.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PrinterScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PrinterScanViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.printerscan.PrinterScanViewModel";
}
