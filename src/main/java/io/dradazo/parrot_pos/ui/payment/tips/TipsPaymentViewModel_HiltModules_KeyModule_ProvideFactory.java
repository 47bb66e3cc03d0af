/*
 * Supplies the Boolean for TipsPaymentViewModel in Hilt's view-model key set, qualified by
 * HiltViewModelMap.KeySet. Both get() and provide() delegate to
 * TipsPaymentViewModel_HiltModules.KeyModule.provide(), and the value is decided there. create()
 * hands out one shared instance.
 */
package io.dradazo.parrot_pos.ui.payment.tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TipsPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TipsPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TipsPaymentViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE once, on the first call to create(), with
  // class-initialization locking.
  private static final class InstanceHolder {
    static final TipsPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipsPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
