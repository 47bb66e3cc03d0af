/*
 * Entry-point interface installed in the ActivityComponent; Hilt_MultiCashierHelpActivity casts
 * its component to this type and calls the single method to inject the activity.
 */
package io.dradazo.parrot_pos.ui.cashier.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiCashierHelpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface MultiCashierHelpActivity_GeneratedInjector {
  void injectMultiCashierHelpActivity(MultiCashierHelpActivity multiCashierHelpActivity);
}
