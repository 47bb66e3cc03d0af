/*
 * Supplies the Boolean that KeyModule contributes to Hilt's view model key set for
 * DiagnosticCardViewModel; get and provide both return the value of KeyModule.provide.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiagnosticCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiagnosticCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiagnosticCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder creates the single shared factory only when create first runs, and class
   * initialization ensures that exactly one instance exists.
   */
  private static final class InstanceHolder {
    static final DiagnosticCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosticCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
