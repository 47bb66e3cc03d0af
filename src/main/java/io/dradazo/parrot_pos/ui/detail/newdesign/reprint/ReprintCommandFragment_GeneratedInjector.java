/*
 * Declares a Dagger entry point installed in the fragment component; its single method receives a
 * ReprintCommandFragment so the component can fill that fragment's injected members.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.reprint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReprintCommandFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReprintCommandFragment_GeneratedInjector {
  void injectReprintCommandFragment(ReprintCommandFragment reprintCommandFragment);
}
