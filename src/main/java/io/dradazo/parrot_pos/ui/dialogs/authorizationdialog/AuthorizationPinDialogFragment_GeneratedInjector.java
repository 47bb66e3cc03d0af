/*
 * Dagger entry point in the fragment component with one method that fills
 * AuthorizationPinDialogFragment's injected members. Hilt_AuthorizationPinDialogFragment.inject
 * casts its component to this interface and calls that method at most once.
 */
package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthorizationPinDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthorizationPinDialogFragment_GeneratedInjector {
  void injectAuthorizationPinDialogFragment(AuthorizationPinDialogFragment authorizationPinDialogFragment);
}
