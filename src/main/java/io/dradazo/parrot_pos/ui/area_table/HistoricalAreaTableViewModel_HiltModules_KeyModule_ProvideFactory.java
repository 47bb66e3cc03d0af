/*
 * Supplies the Boolean from the view model's KeyModule.provide() as an entry in Hilt's view model
 * key set. The factory is stateless, so create() hands out one shared instance.
 */
package io.dradazo.parrot_pos.ui.area_table;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoricalAreaTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoricalAreaTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoricalAreaTableViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on first access to INSTANCE, so the single object is built
  // lazily and only once, with no explicit locking.
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    static final HistoricalAreaTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoricalAreaTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
