package io.dradazo.parrot_pos.ui.detail.newdesign.reprint;

import io.dradazo.arch.fragment.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReprintCommandFragment: the base class already holds the fragment component; this one injects
 * ReprintCommandFragment's fields.
 */
public abstract class Hilt_ReprintCommandFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ReprintCommandFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReprintCommandFragment_GeneratedInjector) this.generatedComponent()).injectReprintCommandFragment(UnsafeCasts.<ReprintCommandFragment>unsafeCast(this));
    }
  }
}
