/*
 * Supplies the Boolean entry that registers PayTerminalsViewModel in the injector's view model key
 * set, obtained from KeyModule.provide. The factory holds no state, so create returns the single
 * instance that the nested InstanceHolder creates when it is first initialized.
 */
package io.dradazo.parrot_pos.ui.settings.pay;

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
public final class PayTerminalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayTerminalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayTerminalsViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized on first access, so the shared factory is built once and only when create is
  // called.
  private static final class InstanceHolder {
    static final PayTerminalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayTerminalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
