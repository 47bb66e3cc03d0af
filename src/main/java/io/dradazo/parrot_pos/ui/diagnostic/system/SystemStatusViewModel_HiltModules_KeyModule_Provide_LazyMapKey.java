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
public final class SystemStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model type reachable under shrinking so the class named by the key string
   * survives.
   */
  @KeepFieldType
  static SystemStatusViewModel keepFieldType;

  /**
   * Must stay identical to the fully qualified class name, because key lookup compares names.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.system.SystemStatusViewModel";
}
