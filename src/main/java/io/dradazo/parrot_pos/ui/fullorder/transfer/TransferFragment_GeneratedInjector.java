/*
 * An entry point installed in the fragment component. Hilt_TransferFragment casts its component to
 * this type and calls injectTransferFragment once, which fills the fragment's injected fields.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferFragment_GeneratedInjector {
  void injectTransferFragment(TransferFragment transferFragment);
}
