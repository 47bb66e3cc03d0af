/*
 * Declares the Hilt entry point that the activity component uses to inject a CashierLinkActivity;
 * Hilt_CashierLinkActivity casts its component to this interface and calls it at most once.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashierLinkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashierLinkActivity_GeneratedInjector {
  void injectCashierLinkActivity(CashierLinkActivity cashierLinkActivity);
}
