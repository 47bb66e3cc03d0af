/*
 * Declares the activity-component entry point that fills FingerprintActivity's injected fields.
 * Hilt_FingerprintActivity casts its component to this type to call it.
 */
package io.dradazo.parrot_pos.ui.fingerprint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FingerprintActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FingerprintActivity_GeneratedInjector {
  void injectFingerprintActivity(FingerprintActivity fingerprintActivity);
}
