/*
 * Hilt entry point installed in the fragment component; calling injectSyncStatusFragment fills the
 * fragment's injected members from that component.
 */
package io.dradazo.parrot_pos.ui.sync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SyncStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SyncStatusFragment_GeneratedInjector {
  void injectSyncStatusFragment(SyncStatusFragment syncStatusFragment);
}
