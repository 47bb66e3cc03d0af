/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * dependencies into a KdsSettingsFragment instance.
 */
package io.dradazo.parrot_pos.ui.settings.kds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KdsSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KdsSettingsFragment_GeneratedInjector {
  void injectKdsSettingsFragment(KdsSettingsFragment kdsSettingsFragment);
}
