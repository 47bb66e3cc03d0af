package io.dradazo.parrot_pos.ui.diagnostic;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DiagnosticActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.DiagnosticActivityViewModel";

  @KeepFieldType
  static DiagnosticActivityViewModel keepFieldType;
}
