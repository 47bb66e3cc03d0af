/*
 * Lets OrderAttributeFragmentV2's Hilt base class cast the fragment component to this entry point
 * and fill the fragment's injected fields through its single method.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderAttributeFragmentV2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderAttributeFragmentV2_GeneratedInjector {
  void injectOrderAttributeFragmentV2(OrderAttributeFragmentV2 orderAttributeFragmentV2);
}
