/*
 * Supplies singleton network-scanning helpers: an ARP table reader and a socket factory. Being an
 * object, its provider functions need no module instance.
 */
package io.dradazo.pos_printers.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.dradazo.pos_printers.utils.ArpTableReader
import io.dradazo.pos_printers.utils.SocketFactory
import io.dradazo.pos_printers.utils.SystemArpTableReader
import java.net.Socket
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkScannerModule {

    @Provides
    @Singleton
    fun provideArpTableReader(): ArpTableReader {
        return SystemArpTableReader()
    }

    @Provides
    @Singleton
    fun provideSocketFactory(): SocketFactory {
        // The factory is the singleton, not the socket. Each call to the lambda creates a new,
        // unconnected Socket.
        return SocketFactory { Socket() }
    }
}
