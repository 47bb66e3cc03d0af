/*
 * Exposes TipsPaymentViewModel's fully qualified class name as the string key for the key-module
 * binding. The @KeepFieldType field ties that string to the actual class.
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
public final class TipsPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TipsPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel";
}
