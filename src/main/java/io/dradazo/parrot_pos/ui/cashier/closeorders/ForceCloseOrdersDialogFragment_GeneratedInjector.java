/*
 * Declares the entry point through which the fragment component injects members into
 * ForceCloseOrdersDialogFragment. Installing it in FragmentComponent ties that injection to the
 * fragment-level component.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForceCloseOrdersDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("deprecation")
public interface ForceCloseOrdersDialogFragment_GeneratedInjector {
  void injectForceCloseOrdersDialogFragment(ForceCloseOrdersDialogFragment forceCloseOrdersDialogFragment);
}
