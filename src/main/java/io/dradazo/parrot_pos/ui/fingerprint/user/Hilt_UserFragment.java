package io.dradazo.parrot_pos.ui.fingerprint.user;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for UserFragment: the base class already holds the fragment component; this one injects
 * UserFragment's fields.
 */
public abstract class Hilt_UserFragment extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_UserFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserFragment_GeneratedInjector) this.generatedComponent()).injectUserFragment(UnsafeCasts.<UserFragment>unsafeCast(this));
    }
  }
}
