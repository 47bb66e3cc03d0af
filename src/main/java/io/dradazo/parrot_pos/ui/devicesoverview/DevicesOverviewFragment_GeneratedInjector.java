/*
 * Declares the Hilt entry point in the fragment component through which a DevicesOverviewFragment
 * receives its injected dependencies when Hilt attaches it.
 */
package io.dradazo.parrot_pos.ui.devicesoverview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevicesOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DevicesOverviewFragment_GeneratedInjector {
  void injectDevicesOverviewFragment(DevicesOverviewFragment devicesOverviewFragment);
}
