/*
 * Supplies the Boolean that KeyModule contributes to Hilt's view model key set for
 * DevicesOverviewViewModel; get and provide both return the value of KeyModule.provide.
 */
package io.dradazo.parrot_pos.ui.devicesoverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DevicesOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevicesOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevicesOverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers creating the single shared factory until create first runs, and the JVM's
   * class initialization guarantees only one instance is built even across threads.
   */
  private static final class InstanceHolder {
    static final DevicesOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicesOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
