/*
 * Dagger factory for TransferViewModel's entry in the view-model key set; both get and the static
 * provide end in TransferViewModel_HiltModules.KeyModule.provide, which returns the marker value
 * true.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer;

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
public final class TransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every caller shares one instance, since the factory holds no state.
  public static TransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access, so INSTANCE is built once, when create is
  // first called.
  private static final class InstanceHolder {
    static final TransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
