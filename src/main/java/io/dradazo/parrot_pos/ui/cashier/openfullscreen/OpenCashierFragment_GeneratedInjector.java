/*
 * Dagger entry point installed in FragmentComponent; the component implements
 * injectOpenCashierFragment to inject a given OpenCashierFragment instance.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenCashierFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OpenCashierFragment_GeneratedInjector {
  void injectOpenCashierFragment(OpenCashierFragment openCashierFragment);
}
