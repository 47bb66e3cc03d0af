/*
 * Supplies an ArpTableReader from the static NetworkScannerModule.INSTANCE, so the factory stores
 * no module and no dependencies, and one shared factory object serves every caller. A null result
 * from the module is turned into a NullPointerException.
 */
package io.dradazo.pos_printers.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.pos_printers.utils.ArpTableReader;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkScannerModule_ProvideArpTableReaderFactory implements Factory<ArpTableReader> {
  @Override
  public ArpTableReader get() {
    return provideArpTableReader();
  }

  public static NetworkScannerModule_ProvideArpTableReaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArpTableReader provideArpTableReader() {
    return Preconditions.checkNotNullFromProvides(NetworkScannerModule.INSTANCE.provideArpTableReader());
  }

  /**
   * The holder is initialized only when create() first touches it, and class initialization runs
   * once, so INSTANCE is a single factory per class loader.
   */
  private static final class InstanceHolder {
    static final NetworkScannerModule_ProvideArpTableReaderFactory INSTANCE = new NetworkScannerModule_ProvideArpTableReaderFactory();
  }
}
