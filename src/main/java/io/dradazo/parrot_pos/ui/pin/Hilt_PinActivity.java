/*
 * Connects Hilt field injection to PinActivity's lifecycle. The constructor registers a listener
 * that calls inject() once a Context is available. inject() gets the activity's component and
 * passes this activity to injectPinActivity, and the injected flag turns later calls into no-ops.
 */
package io.dradazo.parrot_pos.ui.pin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.arch.activity.BaseActivity;

public abstract class Hilt_PinActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PinActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    } );
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so a re-entrant call made during injection also
    // returns early.
    if (!injected) {
      injected = true;
      ((PinActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectPinActivity(UnsafeCasts.<PinActivity>unsafeCast(this));
    }
  }
}
