/*
 * A Dagger factory for the boolean that KeyModule.provide returns, bound under the
 * HiltViewModelMap.KeySet qualifier named in the annotation. The factory keeps no state, so create
 * hands every caller one shared instance and get just boxes the value.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders;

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
public final class ForceCloseOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForceCloseOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first access, so the single instance is built lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForceCloseOrdersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ForceCloseOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForceCloseOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
