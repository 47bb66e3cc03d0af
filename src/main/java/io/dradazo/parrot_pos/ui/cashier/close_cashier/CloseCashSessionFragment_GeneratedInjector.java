/*
 * Declares the method through which the fragment-level Hilt component, installed in
 * FragmentComponent, fills the dependencies of a CloseCashSessionFragment.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloseCashSessionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CloseCashSessionFragment_GeneratedInjector {
  void injectCloseCashSessionFragment(CloseCashSessionFragment closeCashSessionFragment);
}
