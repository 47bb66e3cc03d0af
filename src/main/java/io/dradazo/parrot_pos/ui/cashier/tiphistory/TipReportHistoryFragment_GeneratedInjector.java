/*
 * Hilt installs this entry point in the fragment component, so the tip report history fragment
 * gets its injected fields through this single call.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TipReportHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TipReportHistoryFragment_GeneratedInjector {
  void injectTipReportHistoryFragment(TipReportHistoryFragment tipReportHistoryFragment);
}
