/*
 * Declares the method a Hilt FragmentComponent implements to inject fields into a
 * SettingsMenuFragment.
 */
package io.dradazo.parrot_pos.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsMenuFragment_GeneratedInjector {
  /**
   * Injects into the given fragment's fields and returns nothing.
   */
  void injectSettingsMenuFragment(SettingsMenuFragment settingsMenuFragment);
}
