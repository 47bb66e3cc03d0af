/*
 * Base class that injects OrderActivity's fields once, as soon as a context becomes available,
 * through the activity component's OrderActivity injector.
 */
package io.dradazo.parrot_pos.ui.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.arch.activity.BaseActivity;

public abstract class Hilt_OrderActivity extends BaseActivity {
  Hilt_OrderActivity() {
    // Registering during construction puts the listener in place before the activity receives its
    // context.
    _initHiltInternal();
  }

  private boolean injected = false;

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                Hilt_OrderActivity.this.inject();
              }
            });
  }

  @Override
  protected void  inject() {
    // The listener and any direct call share this flag, so only the first call injects.
    if (!injected) {
      injected = true;
      ((OrderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderActivity(UnsafeCasts.<OrderActivity>unsafeCast(this));
    }
  }
}
