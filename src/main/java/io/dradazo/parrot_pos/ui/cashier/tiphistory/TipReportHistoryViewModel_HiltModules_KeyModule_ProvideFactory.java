/*
 * Dagger factory for the boolean entry the tip report history view model adds to the view model
 * key set. get() boxes whatever the module's provide() returns. The factory has no state, so one
 * shared instance serves every caller.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory;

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
public final class TipReportHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TipReportHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TipReportHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first call to create(), and JVM class initialization
  // ensures it is built only once.
  private static final class InstanceHolder {
    static final TipReportHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipReportHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
