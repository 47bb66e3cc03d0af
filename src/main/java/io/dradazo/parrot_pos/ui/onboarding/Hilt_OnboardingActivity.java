/*
 * Base class for OnboardingActivity that performs field injection once a context is available. The
 * constructor registers a listener, and that listener calls inject. inject takes the activity's
 * component as OnboardingActivity_GeneratedInjector and passes the activity to it.
 */
package io.dradazo.parrot_pos.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.arch.activity.BaseActivity;

public abstract class Hilt_OnboardingActivity extends BaseActivity {
  /**
   * Set before injecting, so any later call to inject, from the listener or elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_OnboardingActivity() {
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
    if (!injected) {
      injected = true;
      // The casts require the concrete activity to implement GeneratedComponentManagerHolder and
      // to be an OnboardingActivity; otherwise this throws ClassCastException.
      OnboardingActivity_GeneratedInjector injector = ((OnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OnboardingActivity>unsafeCast(this)).generatedComponent());
      injector.injectOnboardingActivity(UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
  }
}
