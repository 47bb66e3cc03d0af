package io.dradazo.parrot_pos.ui.cashier.openfullscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt installs into the activity component; the generated component implements it to
 * inject OpenCashierActivity.
 */
@OriginatingElement(
    topLevelClass = OpenCashierActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OpenCashierActivity_GeneratedInjector {
  void injectOpenCashierActivity(OpenCashierActivity openCashierActivity);
}
