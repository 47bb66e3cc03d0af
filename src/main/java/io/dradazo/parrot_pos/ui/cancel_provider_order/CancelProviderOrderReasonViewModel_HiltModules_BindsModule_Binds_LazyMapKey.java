/*
 * Records the fully qualified name of CancelProviderOrderReasonViewModel as the string key for the
 * binds module, with a field declared with that type so the name stays linked to the class.
 */
package io.dradazo.parrot_pos.ui.cancel_provider_order;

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
public final class CancelProviderOrderReasonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cancel_provider_order.CancelProviderOrderReasonViewModel";

  @KeepFieldType
  static CancelProviderOrderReasonViewModel keepFieldType;
}
