/*
 * Declares the Hilt entry point in the fragment component through which that component injects
 * dependencies into an AssignFragment instance.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssignFragment_GeneratedInjector {
  void injectAssignFragment(AssignFragment assignFragment);
}
