/*
 * Exposes TipsPaymentViewModel's fully qualified class name as a string map key. The
 * @KeepFieldType field ties that string to the real class so both stay consistent.
 */
package io.dradazo.parrot_pos.ui.payment.tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TipsPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TipsPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel";
}
