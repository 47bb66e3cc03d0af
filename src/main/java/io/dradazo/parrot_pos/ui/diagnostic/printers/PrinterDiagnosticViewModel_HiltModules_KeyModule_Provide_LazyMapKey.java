/*
 * Holds PrinterDiagnosticViewModel's fully qualified class name as the lazy map key string, along
 * with a typed field that keeps the class through shrinking.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PrinterDiagnosticViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PrinterDiagnosticViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.printers.PrinterDiagnosticViewModel";
}
