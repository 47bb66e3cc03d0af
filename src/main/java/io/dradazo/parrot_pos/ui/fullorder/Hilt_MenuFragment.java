package io.dradazo.parrot_pos.ui.fullorder;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MenuFragment: the base class already holds the fragment component; this one injects
 * MenuFragment's fields.
 */
public abstract class Hilt_MenuFragment extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_MenuFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MenuFragment_GeneratedInjector) this.generatedComponent()).injectMenuFragment(UnsafeCasts.<MenuFragment>unsafeCast(this));
    }
  }
}
