/*
 * Base class for a FirebaseMessagingService that sets up the subclass's dependencies in onCreate,
 * before the parent's own startup. componentManager lazily builds one ServiceComponentManager per
 * instance using double-checked locking. generatedComponent exposes the component that manager
 * holds. inject casts that component to the PushNotificationServices injector interface and passes
 * it this instance.
 */
package io.dradazo.parrot_pos.background.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushNotificationServices extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first check in componentManager never sees a partly built manager
   * assigned by another thread.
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
    // The flag turns every inject call after the first into a no-op, so fields are assigned only
    // once.
    if (!injected) {
      injected = true;
      ((PushNotificationServices_GeneratedInjector) generatedComponent()).injectPushNotificationServices(UnsafeCasts.<PushNotificationServices>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate, so injected fields are ready by the time a subclass's
    // onCreate continues after calling super.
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
