/*
 * Hilt entry point in the fragment component that declares the single method the component uses to
 * inject a MainPOSFragment's fields.
 */
package io.dradazo.parrot_pos.ui.main_pos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MainPOSFragment.class
)
public interface MainPOSFragment_GeneratedInjector {
  void injectMainPOSFragment(MainPOSFragment mainPOSFragment);
}
