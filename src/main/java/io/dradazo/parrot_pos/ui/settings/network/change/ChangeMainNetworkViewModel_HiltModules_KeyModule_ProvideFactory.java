/*
 * Supplies the Boolean entry that registers ChangeMainNetworkViewModel in the injector's key set
 * of view models, obtained from KeyModule.provide. The factory holds no state, so create returns
 * the single instance kept by the nested InstanceHolder. The JVM builds that instance when
 * InstanceHolder is first initialized.
 */
package io.dradazo.parrot_pos.ui.settings.network.change;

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
public final class ChangeMainNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeMainNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeMainNetworkViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization runs once, on the first access to INSTANCE, which gives create its single
  // shared factory without any locking code here.
  private static final class InstanceHolder {
    static final ChangeMainNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeMainNetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
