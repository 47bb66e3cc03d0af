/*
 * Holds the fully qualified name of CancelReasonViewModel as a string key, alongside a field
 * declared with that type so that the name and the class stay tied together.
 */
package io.dradazo.parrot_pos.ui.cancel;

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
public final class CancelReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel";

  @KeepFieldType
  static CancelReasonViewModel keepFieldType;
}
