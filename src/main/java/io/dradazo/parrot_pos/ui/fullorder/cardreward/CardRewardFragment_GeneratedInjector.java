/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method injects
 * dependencies into a CardRewardFragment instance.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardRewardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardRewardFragment_GeneratedInjector {
  void injectCardRewardFragment(CardRewardFragment cardRewardFragment);
}
