/*
 * Hilt entry point installed in FragmentComponent; its single method injects dependencies into the
 * members of a given DiagnosticErrorFragment.
 */
package io.dradazo.parrot_pos.ui.diagnostic.errors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiagnosticErrorFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiagnosticErrorFragment_GeneratedInjector {
  void injectDiagnosticErrorFragment(DiagnosticErrorFragment diagnosticErrorFragment);
}
