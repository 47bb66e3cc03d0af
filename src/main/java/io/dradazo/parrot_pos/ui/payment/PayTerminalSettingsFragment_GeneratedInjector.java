/*
 * Declares the entry point through which the fragment-level component fills the injected members
 * of PayTerminalSettingsFragment; Hilt installs it in FragmentComponent.
 */
package io.dradazo.parrot_pos.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayTerminalSettingsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PayTerminalSettingsFragment_GeneratedInjector {
  void injectPayTerminalSettingsFragment(PayTerminalSettingsFragment payTerminalSettingsFragment);
}
