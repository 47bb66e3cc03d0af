/*
 * Holds AddRewardKeyViewModel's fully qualified class name as the string key for Hilt's lazy view
 * model map, with a typed field marked so that class is kept.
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
public final class AddRewardKeyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddRewardKeyViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.addrewardkey.AddRewardKeyViewModel";
}
