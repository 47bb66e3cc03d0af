/*
 * The same class-name key as the BindsModule holder, used by KeyModule's key-set entry. The two
 * strings must match so the map and the key set agree.
 */
package io.dradazo.parrot_pos.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderAttributeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String KEY = "io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel";

  public static String lazyClassKeyName = KEY;

  @KeepFieldType
  static OrderAttributeViewModel keepFieldType;
}
