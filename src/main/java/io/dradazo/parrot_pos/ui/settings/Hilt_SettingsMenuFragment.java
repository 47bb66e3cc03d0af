package io.dradazo.parrot_pos.ui.settings;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SettingsMenuFragment: the base class already holds the fragment component; this one injects
 * SettingsMenuFragment's fields.
 */
public abstract class Hilt_SettingsMenuFragment extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_SettingsMenuFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsMenuFragment_GeneratedInjector) this.generatedComponent()).injectSettingsMenuFragment(UnsafeCasts.<SettingsMenuFragment>unsafeCast(this));
    }
  }
}
