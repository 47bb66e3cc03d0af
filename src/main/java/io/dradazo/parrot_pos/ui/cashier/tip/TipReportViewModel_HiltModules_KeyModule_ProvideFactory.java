/*
 * Exposes KeyModule's marker value as a Dagger Factory<Boolean> under the HiltViewModelMap.KeySet
 * qualifier. create() hands out one shared stateless instance, and get() delegates to
 * TipReportViewModel_HiltModules.KeyModule.provide().
 */
package io.dradazo.parrot_pos.ui.cashier.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TipReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TipReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TipReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built lazily when create() first touches this class, and JVM
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final TipReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
