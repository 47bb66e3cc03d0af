/*
 * Supplies local-server API subclasses with the TLS pieces for their HTTP client. Trust managers
 * are built once from the keystore that SslCredentialsImpl reads out of the app's files directory
 * and assets, and an SSL socket factory is created over them. The protocol list holds only
 * HTTP/1.1.
 */
package io.dradazo.network

import android.content.Context
import io.dradazo.core.security.SslCredentialsImpl
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import okhttp3.Protocol

/**
 * A [BaseApi] for the POS's own local server: TLS that trusts the certificate the local server
 * presents (the bundled keystore of SslCredentialsImpl), over HTTP/1.1.
 */
abstract class BaseLocalApi<S : BaseApiService>(
    context: Context,
    addLogs: Boolean,
) : BaseApi<S>(addLogs) {

    /**
     * Falls back to the given context when it has no application context, so the lazy keystore
     * load below always has a context.
     */
    private val appContext: Context = context.applicationContext ?: context

    /**
     * Built on first access and then reused, so the keystore is read at most once per instance.
     */
    private val localTrustManagers: Array<TrustManager> by lazy {
        val keyStore = SslCredentialsImpl(appContext.filesDir, appContext.assets).keyStore
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }
            .trustManagers
    }

    val trustManagers: Array<TrustManager>
        @JvmName("trustManagersValue") get() = localTrustManagers

    fun getTrustManagers(): Array<TrustManager> = localTrustManagers

    val protocols: List<Protocol>
        @JvmName("protocolsValue") get() = getProtocols()

    fun getProtocols(): List<Protocol> = listOf(Protocol.HTTP_1_1)

    fun createSSLSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply {
            // Null key managers mean the socket offers no client certificate of its own; only the
            // check of the server's certificate comes from the keystore.
            init(null, localTrustManagers, SecureRandom())
        }.socketFactory
}
