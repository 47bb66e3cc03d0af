/*
 * Holds the same class-name string as the Binds module's key holder, here for KeyModule's key-set
 * entry; the two strings must stay identical.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key name for OrderAttributeViewModelV2.
 */
@DaggerGenerated
@IdentifierNameString
public final class OrderAttributeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OrderAttributeViewModelV2 keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.detail.newdesign.OrderAttributeViewModelV2";
}
