/*
 * Entry-point interface installed in the FragmentComponent, whose single method injects the
 * MultiCashierHelpFragment passed in.
 */
package io.dradazo.parrot_pos.ui.cashier.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiCashierHelpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface MultiCashierHelpFragment_GeneratedInjector {
  void injectMultiCashierHelpFragment(MultiCashierHelpFragment multiCashierHelpFragment);
}
