/*
 * Gives BindsModule's map key for OrderAttributeViewModel as a class-name string. The annotations
 * keep the string and the typed field in step under code shrinking.
 */
package io.dradazo.parrot_pos.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderAttributeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String KEY = "io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel";

  public static String lazyClassKeyName = KEY;

  @KeepFieldType
  static OrderAttributeViewModel keepFieldType;
}
