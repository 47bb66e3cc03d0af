package io.dradazo.parrot_pos.ui.order;

import io.dradazo.arch.fragment.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for OrderFragment: the base class already holds the fragment component; this one injects
 * OrderFragment's fields.
 */
public abstract class Hilt_OrderFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OrderFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrderFragment_GeneratedInjector) this.generatedComponent()).injectOrderFragment(UnsafeCasts.<OrderFragment>unsafeCast(this));
    }
  }
}
