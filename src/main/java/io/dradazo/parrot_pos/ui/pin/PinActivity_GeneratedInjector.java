package io.dradazo.parrot_pos.ui.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects the fields of {@link PinActivity}.
 */
@OriginatingElement(
    topLevelClass = PinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PinActivity_GeneratedInjector {
  /**
   * Sets PinActivity's injected fields from the activity component; called from
   * Hilt_PinActivity.inject().
   */
  void injectPinActivity(PinActivity pinActivity);
}
