/*
 * Base activity that injects MultiCashierHelpActivity once a context is available: the constructor
 * registers a listener, and inject casts the component to the injector interface and passes itself
 * in.
 */
package io.dradazo.parrot_pos.ui.cashier.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.arch.activity.BaseActivity;

public abstract class Hilt_MultiCashierHelpActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MultiCashierHelpActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run, so reaching inject again from the listener or
    // elsewhere does nothing.
    if (injected) {
      return;
    }
    injected = true;
    MultiCashierHelpActivity_GeneratedInjector injector = ((MultiCashierHelpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<MultiCashierHelpActivity>unsafeCast(this)).generatedComponent());
    MultiCashierHelpActivity _instance = UnsafeCasts.unsafeCast(this);
    injector.injectMultiCashierHelpActivity(_instance);
  }
}
