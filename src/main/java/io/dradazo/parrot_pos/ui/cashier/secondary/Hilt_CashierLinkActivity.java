/*
 * Base for CashierLinkActivity that runs Hilt field injection as soon as the activity's context
 * becomes available.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.arch.activity.BaseActivity;

public abstract class Hilt_CashierLinkActivity extends BaseActivity {
  /**
   * inject() overrides a BaseActivity method and can be reached from there as well as from the
   * listener, so this flag turns every call after the first into a no-op.
   */
  private boolean injected = false;

  Hilt_CashierLinkActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so it is in place before any context is
    // attached.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CashierLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCashierLinkActivity(UnsafeCasts.<CashierLinkActivity>unsafeCast(this));
    }
  }
}
