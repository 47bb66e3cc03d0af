package io.dradazo.parrot_pos.ui.fullorder.transfer;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TransferFragment: the base class already holds the fragment component; this one injects
 * TransferFragment's fields.
 */
public abstract class Hilt_TransferFragment extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_TransferFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TransferFragment_GeneratedInjector) this.generatedComponent()).injectTransferFragment(UnsafeCasts.<TransferFragment>unsafeCast(this));
    }
  }
}
