/*
 * Holds the application's component manager and routes injection through it. generatedComponent
 * asks the manager for the component, which the supplier below creates with this application as
 * its context module. hiltInternalInject then casts that component to the injector interface and
 * fills this application's fields.
 */
package io.dradazo.parrot_pos;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ParrotPOSApplication: builds the singleton component on first use, with the
 * application as its context, and injects the application's fields in onCreate before the
 * subclass's own start steps run.
 */
public abstract class Hilt_ParrotPOSApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Makes injection run at most once per instance, however many times hiltInternalInject is
   * called.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerParrotPOSApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ParrotPOSApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set when the
    // superclass's onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters during injection returns at
      // once.
      injected = true;
      ((ParrotPOSApplication_GeneratedInjector) generatedComponent()).injectParrotPOSApplication(UnsafeCasts.<ParrotPOSApplication>unsafeCast(this));
    }
  }
}
