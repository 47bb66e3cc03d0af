/*
 * Injects OpenCashierActivity's fields through Hilt once the activity's context is available: the
 * constructor registers a listener whose callback calls inject, which runs the injector only on
 * its first call.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.arch.activity.BaseActivity;

/**
 * Base class that performs Hilt field injection for OpenCashierActivity before subclass code uses
 * injected fields.
 */
public abstract class Hilt_OpenCashierActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject call, from the listener or a subclass, does nothing.
   */
  private boolean injected = false;

  Hilt_OpenCashierActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(
          @NonNull
          Context context) {
        inject();
      }
    });
  }

  /**
   * The cast to GeneratedComponentManagerHolder throws ClassCastException unless this activity is
   * one.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OpenCashierActivity_GeneratedInjector)((GeneratedComponentManagerHolder)this).generatedComponent()).injectOpenCashierActivity(UnsafeCasts.<OpenCashierActivity>unsafeCast(this));
    }
  }
}
