/*
 * Hilt entry point, installed in the fragment component, through which a BaseDialogFragment
 * receives its member injection.
 */
package io.dradazo.arch.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseDialogFragment.class
)
public interface BaseDialogFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and sets its injected fields from the fragment component's
   * bindings.
   */
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
