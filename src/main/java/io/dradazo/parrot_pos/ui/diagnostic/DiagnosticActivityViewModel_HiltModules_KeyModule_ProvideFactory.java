/*
 * Supplies the String key for DiagnosticActivityViewModel, qualified as a member of Hilt's
 * view-model key set. The value comes from KeyModule.provide and is checked for null. A single
 * shared factory instance is returned by create.
 */
package io.dradazo.parrot_pos.ui.diagnostic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiagnosticActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiagnosticActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access, so the one instance is built lazily
    // and reused by every later call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, so a null key never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(DiagnosticActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiagnosticActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosticActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
