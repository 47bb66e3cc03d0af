/*
 * Declares the entry point through which the fragment component injects members into
 * ForceCloseOrdersFragment, installed in FragmentComponent.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForceCloseOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("deprecation")
public interface ForceCloseOrdersFragment_GeneratedInjector {
  void injectForceCloseOrdersFragment(ForceCloseOrdersFragment forceCloseOrdersFragment);
}
