/*
 * Declares the method through which the fragment-scoped dependency graph injects UserFragment's
 * fields, so each fragment instance is injected by its own component.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserFragment_GeneratedInjector {
  void injectUserFragment(UserFragment userFragment);
}
