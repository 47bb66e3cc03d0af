/*
 * Supplies the Boolean entry for Hilt's view-model key set. Both get() and provide() delegate to
 * LicenseCanceledViewModel_HiltModules.KeyModule.provide(), and get() boxes the result. create()
 * always returns the single shared instance held in the nested holder class.
 */
package io.dradazo.parrot_pos.ui.license;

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
public final class LicenseCanceledViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LicenseCanceledViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LicenseCanceledViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes this nested class, and so INSTANCE, only on first access,
  // once and thread-safely.
  private static final class InstanceHolder {
    static final LicenseCanceledViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseCanceledViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
