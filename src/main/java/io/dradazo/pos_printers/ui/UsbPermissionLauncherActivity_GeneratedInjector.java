/*
 * Declares the injection method that the activity component implements; the base activity's inject
 * casts the component to this interface and passes the activity in, which fills its @Inject
 * fields.
 */
package io.dradazo.pos_printers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects the fields of {@link UsbPermissionLauncherActivity}.
 */
@OriginatingElement(
    topLevelClass = UsbPermissionLauncherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UsbPermissionLauncherActivity_GeneratedInjector {
  void injectUsbPermissionLauncherActivity(UsbPermissionLauncherActivity usbPermissionLauncherActivity);
}
