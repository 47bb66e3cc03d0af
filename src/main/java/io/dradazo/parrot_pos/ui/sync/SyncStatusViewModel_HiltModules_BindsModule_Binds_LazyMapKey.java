/*
 * Stores SyncStatusViewModel's fully qualified class name as the string key for Hilt's lazy view
 * model map.
 */
package io.dradazo.parrot_pos.ui.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SyncStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Marked unused; its type ties the view model class to the key string.
   */
  @KeepFieldType
  @SuppressWarnings("unused")
  static SyncStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.sync.SyncStatusViewModel";
}
