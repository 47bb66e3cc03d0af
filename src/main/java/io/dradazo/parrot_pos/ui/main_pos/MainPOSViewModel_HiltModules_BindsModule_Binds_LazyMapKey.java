/*
 * Names MainPOSViewModel by its fully qualified class name as the lazy class key for the view
 * model map binding, and pairs that name with a @KeepFieldType field of the real type.
 */
package io.dradazo.parrot_pos.ui.main_pos;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainPOSViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.main_pos.MainPOSViewModel";

  @KeepFieldType
  static MainPOSViewModel keepFieldType;
}
