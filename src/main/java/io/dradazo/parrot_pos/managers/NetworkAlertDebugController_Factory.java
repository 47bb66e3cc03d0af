/*
 * Supplies NetworkAlertDebugController objects, which need no dependencies, so the factory itself
 * holds no state.
 */
package io.dradazo.parrot_pos.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkAlertDebugController_Factory implements Factory<NetworkAlertDebugController> {
  @Override
  public NetworkAlertDebugController get() {
    return newInstance();
  }

  // Returns one shared factory rather than a new one. The JVM initializes the holder class on
  // first access, which makes the lazy creation thread-safe without locking. Sharing is harmless
  // because the factory has no fields.
  public static NetworkAlertDebugController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkAlertDebugController newInstance() {
    return new NetworkAlertDebugController();
  }

  private static final class InstanceHolder {
    static final NetworkAlertDebugController_Factory INSTANCE = new NetworkAlertDebugController_Factory();
  }
}
