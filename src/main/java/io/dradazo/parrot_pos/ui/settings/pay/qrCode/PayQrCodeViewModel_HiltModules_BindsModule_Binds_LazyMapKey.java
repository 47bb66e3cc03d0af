/*
 * Holds PayQrCodeViewModel's fully qualified class name as the string key for Hilt's lazy view
 * model map.
 */
package io.dradazo.parrot_pos.ui.settings.pay.qrCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PayQrCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Marked unused; its declared type ties the view model class to the key string.
   */
  @KeepFieldType
  @SuppressWarnings("unused")
  static PayQrCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.pay.qrCode.PayQrCodeViewModel";
}
