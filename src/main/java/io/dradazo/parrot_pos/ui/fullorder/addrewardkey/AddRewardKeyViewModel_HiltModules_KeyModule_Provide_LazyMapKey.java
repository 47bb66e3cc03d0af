/*
 * Holds the AddRewardKeyViewModel class name as a string key for Hilt's lazy key set binding, with
 * a typed field marked so that class is kept.
 */
package io.dradazo.parrot_pos.ui.fullorder.addrewardkey;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class AddRewardKeyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AddRewardKeyViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.addrewardkey.AddRewardKeyViewModel";
}
