/*
 * Stores TimeoutViewModel's fully qualified class name as the string key for Hilt's lazy view
 * model map.
 */
package io.dradazo.parrot_pos.ui.timeout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TimeoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Marked unused; its type ties the view model class to the key string.
   */
  @KeepFieldType
  @SuppressWarnings("unused")
  static TimeoutViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.timeout.TimeoutViewModel";
}
