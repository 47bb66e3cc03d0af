/*
 * Records the AssignViewModel class name as the string key for the key-module map entry. The typed
 * field keeps the class named by that string through code shrinking.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AssignViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fingerprint.assign.AssignViewModel";

  @KeepFieldType
  static AssignViewModel keepFieldType;
}
