/*
 * Declares the entry point, installed in Hilt's fragment component, through which a
 * CloseCashierFragment instance receives its injected members.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CloseCashierFragment.class)
@GeneratedEntryPoint
public interface CloseCashierFragment_GeneratedInjector {
  void injectCloseCashierFragment(CloseCashierFragment closeCashierFragment);
}
