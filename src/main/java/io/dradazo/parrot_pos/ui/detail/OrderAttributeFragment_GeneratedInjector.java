/*
 * Hilt entry point in the fragment component. Its single method sets the injected members of an
 * OrderAttributeFragment, so a fragment component can inject that fragment.
 */
package io.dradazo.parrot_pos.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderAttributeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderAttributeFragment_GeneratedInjector {
  void injectOrderAttributeFragment(OrderAttributeFragment orderAttributeFragment);
}
