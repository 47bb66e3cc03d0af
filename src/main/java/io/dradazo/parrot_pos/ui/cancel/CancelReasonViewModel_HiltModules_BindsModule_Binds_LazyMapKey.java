/*
 * Records CancelReasonViewModel's fully qualified class name as a string key for Dagger's lazy
 * class-keyed map, alongside a static field typed as that class.
 */
package io.dradazo.parrot_pos.ui.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CancelReasonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CancelReasonViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel";
}
