package io.dradazo.parrot_pos.ui.detail.newdesign;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for OrderAttributeFragmentV2: the base class already holds the fragment component; this one injects
 * OrderAttributeFragmentV2's fields.
 */
public abstract class Hilt_OrderAttributeFragmentV2 extends BaseAuthorizationFragment {
  private boolean injected = false;

  Hilt_OrderAttributeFragmentV2() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrderAttributeFragmentV2_GeneratedInjector) this.generatedComponent()).injectOrderAttributeFragmentV2(UnsafeCasts.<OrderAttributeFragmentV2>unsafeCast(this));
    }
  }
}
