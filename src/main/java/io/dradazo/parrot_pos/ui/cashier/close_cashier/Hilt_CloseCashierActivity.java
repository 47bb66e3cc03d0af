/*
 * Injects CloseCashierActivity's fields through Hilt once the activity's context is available: the
 * constructor registers a listener whose callback calls inject, which runs the injector only on
 * its first call.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.arch.activity.BaseActivity;

/**
 * Base class that performs Hilt field injection for CloseCashierActivity before subclass code uses
 * injected fields.
 */
public abstract class Hilt_CloseCashierActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject call, from the listener or a subclass, does nothing.
   */
  private boolean injected = false;

  Hilt_CloseCashierActivity() {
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
      ((CloseCashierActivity_GeneratedInjector)((GeneratedComponentManagerHolder)this).generatedComponent()).injectCloseCashierActivity(UnsafeCasts.<CloseCashierActivity>unsafeCast(this));
    }
  }
}
