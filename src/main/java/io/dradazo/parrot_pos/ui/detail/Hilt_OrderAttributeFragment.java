package io.dradazo.parrot_pos.ui.detail;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for OrderAttributeFragment: the base class already holds the fragment component; this one injects
 * OrderAttributeFragment's fields.
 */
public abstract class Hilt_OrderAttributeFragment extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_OrderAttributeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrderAttributeFragment_GeneratedInjector) this.generatedComponent()).injectOrderAttributeFragment(UnsafeCasts.<OrderAttributeFragment>unsafeCast(this));
    }
  }
}
