/*
 * Records DiagnosticCardViewModel's fully qualified name as the string key for the binds module's
 * lazily keyed view model binding; the typed static field keeps that class referenced.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DiagnosticCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.card.DiagnosticCardViewModel";

  @KeepFieldType
  static DiagnosticCardViewModel keepFieldType;
}
