/*
 * Keeps PrinterScanViewModel's fully qualified class name as its lazy map key string, with a typed
 * field so shrinking does not remove the class.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PrinterScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PrinterScanViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.printerscan.PrinterScanViewModel";
}
