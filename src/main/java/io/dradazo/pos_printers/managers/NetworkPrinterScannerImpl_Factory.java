/*
 * Builds NetworkPrinterScannerImpl objects by calling its constructor directly with a Context, a
 * SocketFactory, an ArpTableReader and a CoroutineDispatcher. The four providers are stored at
 * construction. get() resolves them in that order and passes the values to newInstance. The
 * qualifier annotation records the ApplicationContext and IoDispatcher qualifiers on the
 * constructor's dependencies, so the providers passed in must come from those qualified bindings.
 * A Singleton scope is recorded, yet this class caches nothing, and every get() constructs a new
 * scanner.
 */
package io.dradazo.pos_printers.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.pos_printers.utils.ArpTableReader;
import io.dradazo.pos_printers.utils.SocketFactory;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "io.dradazo.core.domain.Dispatcher.IoDispatcher"
})
@DaggerGenerated
public final class NetworkPrinterScannerImpl_Factory implements Factory<NetworkPrinterScannerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SocketFactory> socketFactoryProvider;

  private final Provider<ArpTableReader> arpTableReaderProvider;

  // Provider of the dispatcher handed to the scanner; it is resolved last in get().
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NetworkPrinterScannerImpl_Factory(Provider<Context> contextProvider,
      Provider<SocketFactory> socketFactoryProvider,
      Provider<ArpTableReader> arpTableReaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.arpTableReaderProvider = arpTableReaderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NetworkPrinterScannerImpl get() {
    return newInstance(contextProvider.get(), socketFactoryProvider.get(), arpTableReaderProvider.get(), ioDispatcherProvider.get());
  }

  public static NetworkPrinterScannerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SocketFactory> socketFactoryProvider,
      Provider<ArpTableReader> arpTableReaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NetworkPrinterScannerImpl_Factory(contextProvider, socketFactoryProvider, arpTableReaderProvider, ioDispatcherProvider);
  }

  // Unlike the module-backed factories, this applies no null check, because a constructor call
  // cannot return null.
  public static NetworkPrinterScannerImpl newInstance(Context context,
      SocketFactory socketFactory, ArpTableReader arpTableReader,
      CoroutineDispatcher ioDispatcher) {
    return new NetworkPrinterScannerImpl(context, socketFactory, arpTableReader, ioDispatcher);
  }
}
