/*
 * Keeps the AssignViewModel class name as the string key of a lazily keyed map entry. The typed
 * field ties that string to the class so that code shrinking keeps them matching.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AssignViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fingerprint.assign.AssignViewModel";

  @KeepFieldType
  static AssignViewModel keepFieldType;
}
