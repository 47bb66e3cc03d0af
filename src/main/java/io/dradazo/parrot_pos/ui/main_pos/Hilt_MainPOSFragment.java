package io.dradazo.parrot_pos.ui.main_pos;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MainPOSFragment: the base class already holds the fragment component; this one injects
 * MainPOSFragment's fields.
 */
public abstract class Hilt_MainPOSFragment extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_MainPOSFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainPOSFragment_GeneratedInjector) this.generatedComponent()).injectMainPOSFragment(UnsafeCasts.<MainPOSFragment>unsafeCast(this));
    }
  }
}
