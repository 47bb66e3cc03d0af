/*
 * Keeps PrinterDiagnosticViewModel's fully qualified class name as the string key of its lazy
 * class-keyed map entry, plus a typed field so shrinking keeps the class.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PrinterDiagnosticViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PrinterDiagnosticViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.printers.PrinterDiagnosticViewModel";
}
