/*
 * Hilt entry point in the activity component. Its one method sets the injected members of a
 * DebugToolsActivity, and Hilt_DebugToolsActivity reaches it by casting its component.
 */
package io.dradazo.parrot_pos.ui.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebugToolsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DebugToolsActivity_GeneratedInjector {
  void injectDebugToolsActivity(DebugToolsActivity debugToolsActivity);
}
