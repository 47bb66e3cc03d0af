/*
 * Dagger factory for KeyModule's key set entry; get and provide both return the constant true from
 * KeyModule.provide. create hands back one shared instance held by InstanceHolder.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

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
public final class CloseCashSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseCashSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseCashSessionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder class only when create first reads INSTANCE, so the single
  // instance is made lazily and once, without locking.
  private static final class InstanceHolder {
    static final CloseCashSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseCashSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
