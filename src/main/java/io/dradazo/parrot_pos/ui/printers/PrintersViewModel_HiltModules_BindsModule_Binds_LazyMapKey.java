/*
 * Holds the fully qualified name of PrintersViewModel as a string map key. @IdentifierNameString
 * lets the shrinker rewrite it, and keepFieldType keeps the class referenced.
 */
package io.dradazo.parrot_pos.ui.printers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PrintersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PrintersViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.printers.PrintersViewModel";
}
