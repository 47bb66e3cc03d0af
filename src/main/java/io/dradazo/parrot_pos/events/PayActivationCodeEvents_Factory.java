/*
 * Supplies PayActivationCodeEvents objects to Dagger. get() builds a fresh one through
 * newInstance(), which takes no dependencies, while create() always returns the same factory
 * object held in a nested holder class.
 */
package io.dradazo.parrot_pos.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PayActivationCodeEvents_Factory implements Factory<PayActivationCodeEvents> {
  @Override
  public PayActivationCodeEvents get() {
    return newInstance();
  }

  public static PayActivationCodeEvents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayActivationCodeEvents newInstance() {
    return new PayActivationCodeEvents();
  }

  /**
   * Holder-class idiom: the JVM sets INSTANCE once, on first use of this class, so the shared
   * factory is created lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    static final PayActivationCodeEvents_Factory INSTANCE = new PayActivationCodeEvents_Factory();
  }
}
