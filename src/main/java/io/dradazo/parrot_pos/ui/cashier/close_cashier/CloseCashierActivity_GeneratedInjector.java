package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt installs into the activity component; the generated component implements it to
 * inject CloseCashierActivity.
 */
@OriginatingElement(
    topLevelClass = CloseCashierActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CloseCashierActivity_GeneratedInjector {
  void injectCloseCashierActivity(CloseCashierActivity closeCashierActivity);
}
