/*
 * Hilt entry point installed in the activity component: the component exposes
 * injectTipReportActivity, which Hilt_TipReportActivity.inject calls to fill the activity's
 * injected fields.
 */
package io.dradazo.parrot_pos.ui.cashier.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TipReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TipReportActivity_GeneratedInjector {
  void injectTipReportActivity(TipReportActivity tipReportActivity);
}
