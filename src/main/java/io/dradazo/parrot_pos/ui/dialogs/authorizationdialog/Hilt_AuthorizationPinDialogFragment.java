package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog;

import io.dradazo.arch.fragment.BaseDialogFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AuthorizationPinDialogFragment: the base class already holds the fragment component; this one injects
 * AuthorizationPinDialogFragment's fields.
 */
public abstract class Hilt_AuthorizationPinDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_AuthorizationPinDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AuthorizationPinDialogFragment_GeneratedInjector) this.generatedComponent()).injectAuthorizationPinDialogFragment(UnsafeCasts.<AuthorizationPinDialogFragment>unsafeCast(this));
    }
  }
}
