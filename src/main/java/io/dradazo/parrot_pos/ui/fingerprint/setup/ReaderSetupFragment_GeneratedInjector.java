/*
 * Declares the method through which the fragment-scoped dependency graph injects
 * ReaderSetupFragment's fields, so each fragment instance is injected by its own component.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReaderSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReaderSetupFragment_GeneratedInjector {
  void injectReaderSetupFragment(ReaderSetupFragment readerSetupFragment);
}
