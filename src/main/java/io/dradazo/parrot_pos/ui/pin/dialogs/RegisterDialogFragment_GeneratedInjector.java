/*
 * Hilt entry point, installed in FragmentComponent, through which the fragment component injects
 * the dependencies of a RegisterDialogFragment.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterDialogFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable fields in place and returns nothing.
   */
  void injectRegisterDialogFragment(RegisterDialogFragment registerDialogFragment);
}
