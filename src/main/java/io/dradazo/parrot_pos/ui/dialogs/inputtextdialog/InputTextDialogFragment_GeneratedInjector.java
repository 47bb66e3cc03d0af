/*
 * Entry point in the fragment component. Hilt_InputTextDialogFragment.inject casts the component
 * to this interface and calls it once to inject the dialog fragment.
 */
package io.dradazo.parrot_pos.ui.dialogs.inputtextdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InputTextDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InputTextDialogFragment_GeneratedInjector {
  void injectInputTextDialogFragment(InputTextDialogFragment inputTextDialogFragment);
}
