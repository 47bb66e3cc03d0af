/*
 * Hilt entry point, installed in FragmentComponent, used to inject the members of a BaseFragment.
 */
package io.dradazo.arch.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseFragment.class
)
public interface BaseFragment_GeneratedInjector {
  /**
   * Called with the fragment to fill its injected fields from that component.
   */
  void injectBaseFragment(BaseFragment baseFragment);
}
