/*
 * Publishes OrderAttributeViewModelV2's fully qualified name as a text key for Hilt's lazy view
 * model map.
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
public final class OrderAttributeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OrderAttributeViewModelV2 keepFieldType;

  /**
   * Must match the view model's full class name exactly, since the key is compared as text.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.detail.newdesign.OrderAttributeViewModelV2";
}
