/*
 * Base for FingerprintActivity that runs field injection once, when the activity first gets a
 * context. The constructor registers a listener, the listener calls inject, and inject casts the
 * activity's component to the FingerprintActivity entry point and injects this instance.
 */
package io.dradazo.parrot_pos.ui.fingerprint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.parrot_pos.ui.timeout.BaseTimeoutActivity;

public abstract class Hilt_FingerprintActivity extends BaseTimeoutActivity {
  private boolean injected = false;

  Hilt_FingerprintActivity() {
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
    // The flag is set before injecting, which turns any later call, including a repeated context
    // callback, into a no-op.
    if (!injected) {
      injected = true;
      ((FingerprintActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectFingerprintActivity(UnsafeCasts.<FingerprintActivity>unsafeCast(this));
    }
  }
}
