package io.dradazo.parrot_pos.ui.diagnostic.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This class should only be referenced by generated code!
 * This class provides a key for {@link io.dradazo.parrot_pos.ui.diagnostic.system.SystemStatusViewModel}.
 * This will be used to resolve bindings in the Hilt ViewModel map.
 */
@IdentifierNameString
@DaggerGenerated
public final class SystemStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds a reference to the view model type so shrinking keeps the class that the string key
   * below names.
   */
  @KeepFieldType
  static SystemStatusViewModel keepFieldType;

  /**
   * The string must equal the fully qualified class name, because map lookups match on this name
   * rather than on the Class object.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.system.SystemStatusViewModel";
}
