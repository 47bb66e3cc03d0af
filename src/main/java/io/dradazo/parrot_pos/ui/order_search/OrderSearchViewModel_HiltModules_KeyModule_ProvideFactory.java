/*
 * Supplies the Boolean bound under Hilt's view-model KeySet qualifier, taking the value from
 * OrderSearchViewModel_HiltModules.KeyModule.provide(). The factory is a stateless singleton.
 */
package io.dradazo.parrot_pos.ui.order_search;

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
public final class OrderSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static OrderSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The JVM builds it the first time InstanceHolder is
    // touched, and class initialization makes that one-time step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OrderSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
