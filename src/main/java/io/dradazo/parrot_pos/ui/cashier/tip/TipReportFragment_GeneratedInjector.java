/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a TipReportFragment.
 */
package io.dradazo.parrot_pos.ui.cashier.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TipReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TipReportFragment_GeneratedInjector {
  void injectTipReportFragment(TipReportFragment tipReportFragment);
}
