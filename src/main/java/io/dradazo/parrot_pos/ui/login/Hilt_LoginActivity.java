/*
 * Base class that injects LoginActivity's fields once a context is available. The constructor
 * registers a listener, and that listener calls inject(), which fetches the activity component and
 * injects this object as a LoginActivity.
 */
package io.dradazo.parrot_pos.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.arch.activity.BaseActivity;

public abstract class Hilt_LoginActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LoginActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes later calls no-ops, so a repeated context callback or an explicit inject()
    // call does not inject twice; the casts assume this object is a LoginActivity holding a
    // component.
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
