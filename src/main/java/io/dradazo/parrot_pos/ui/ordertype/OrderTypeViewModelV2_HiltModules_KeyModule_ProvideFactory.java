/*
 * Supplies the Boolean bound under Hilt's view-model KeySet qualifier by delegating to
 * OrderTypeViewModelV2_HiltModules.KeyModule.provide(). The factory is a stateless singleton.
 */
package io.dradazo.parrot_pos.ui.ordertype;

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
public final class OrderTypeViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() into a Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static OrderTypeViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance each time. It is created on the first access to InstanceHolder,
    // and JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderTypeViewModelV2_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OrderTypeViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderTypeViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
