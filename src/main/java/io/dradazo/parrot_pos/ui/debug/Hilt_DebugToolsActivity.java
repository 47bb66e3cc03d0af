/*
 * Base class for DebugToolsActivity that runs member injection once the activity has a context.
 * The constructor registers a context listener that calls inject. inject casts the activity's
 * component to the entry point and hands itself over.
 */
package io.dradazo.parrot_pos.ui.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.dradazo.arch.activity.BaseActivity;

public abstract class Hilt_DebugToolsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DebugToolsActivity() {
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
    // The flag makes any repeat call a no-op, so the members are injected only once per activity.
    if (!injected) {
      injected = true;
      ((DebugToolsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDebugToolsActivity(UnsafeCasts.<DebugToolsActivity>unsafeCast(this));
    }
  }
}
