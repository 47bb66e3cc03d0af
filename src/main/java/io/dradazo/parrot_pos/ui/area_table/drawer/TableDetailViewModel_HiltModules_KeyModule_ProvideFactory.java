/*
 * Supplies the Boolean that Hilt's view-model key set records for TableDetailViewModel, by
 * delegating to TableDetailViewModel_HiltModules.KeyModule.provide(). The factory keeps no state,
 * so create() returns one shared instance held in a holder class.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TableDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to fit Factory<Boolean>.
    return provide();
  }

  public static TableDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TableDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class, and thus builds INSTANCE, only on the first create()
  // call. Class initialization makes that thread safe without locking.
  private static final class InstanceHolder {
    static final TableDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TableDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
