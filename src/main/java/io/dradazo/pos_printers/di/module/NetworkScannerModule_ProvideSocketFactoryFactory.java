/*
 * Supplies a SocketFactory from the static NetworkScannerModule.INSTANCE, with no stored state and
 * no dependencies, so create() always returns the same factory object. The module is called again
 * on each get(), and a null result throws a NullPointerException.
 */
package io.dradazo.pos_printers.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.pos_printers.utils.SocketFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkScannerModule_ProvideSocketFactoryFactory implements Factory<SocketFactory> {
  @Override
  public SocketFactory get() {
    return provideSocketFactory();
  }

  public static NetworkScannerModule_ProvideSocketFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketFactory provideSocketFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkScannerModule.INSTANCE.provideSocketFactory());
  }

  /**
   * Creation is deferred until create() first reads INSTANCE, and because class initialization
   * runs only once, every later call sees the same object.
   */
  private static final class InstanceHolder {
    static final NetworkScannerModule_ProvideSocketFactoryFactory INSTANCE = new NetworkScannerModule_ProvideSocketFactoryFactory();
  }
}
