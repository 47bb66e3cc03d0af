/*
 * Base class for an Android Service that sets up the subclass's dependencies in onCreate, before
 * the platform's own startup runs. componentManager lazily builds one ServiceComponentManager per
 * instance using double-checked locking. generatedComponent returns the component that manager
 * holds. inject casts that component to the POSService injector interface and passes this instance
 * to it.
 */
package io.dradazo.parrot_pos.background;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_POSService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first read in componentManager sees a fully built manager that
   * another thread assigned.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Once set, later inject calls do nothing, which keeps the fields from being assigned twice.
    if (!injected) {
      injected = true;
      ((POSService_GeneratedInjector) generatedComponent()).injectPOSService(UnsafeCasts.<POSService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so a subclass's onCreate finds its fields already set
    // once this call returns.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
