/*
 * Exposes the boolean from DiscountsViewModel_HiltModules.KeyModule.provide as a Factory of
 * Boolean, reached through a single shared instance.
 */
package io.dradazo.parrot_pos.ui.fullorder.discounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed here to fit the Boolean return type of get.
    return provide();
  }

  public static DiscountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held by InstanceHolder, which the JVM creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscountsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DiscountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
