/*
 * Supplies the Boolean entry that Hilt's view-model key set keeps for JoinOrderViewModel, by
 * forwarding to JoinOrderViewModel_HiltModules.KeyModule.provide(). Because the factory has no
 * state, create() always returns the same instance.
 */
package io.dradazo.parrot_pos.ui.area_table.join;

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
public final class JoinOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static JoinOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new object is made here; the holder class supplies the one instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JoinOrderViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE only when this nested class is first used, inside create(), and class
  // initialization makes that thread safe.
  private static final class InstanceHolder {
    static final JoinOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
