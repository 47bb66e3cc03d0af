/*
 * Groups OkHttp client settings under a tag: interceptor lists, timeouts in seconds, and optional
 * cache, authenticator, TLS and protocol settings that stay null unless given.
 */
package io.dradazo.network.providers

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.Protocol

/**
 * Write and read timeouts default to 300 seconds, but the connect timeout defaults to only 1
 * second; both interceptor lists default to empty.
 */
class ClientProvider(
    val tag: String,
    val interceptors: List<Interceptor> = emptyList(),
    val networkInterceptors: List<Interceptor> = emptyList(),
    val writeTimeoutSeconds: Long = 300L,
    val readTimeoutSeconds: Long = 300L,
    val connectTimeoutSeconds: Long = 1L,
    val cache: Cache? = null,
    val authenticator: Authenticator? = null,
    val connectionSpecs: List<ConnectionSpec>? = null,
    val sslSocketFactory: SSLSocketFactory? = null,
    val trustManager: X509TrustManager? = null,
    val hostnameVerifier: HostnameVerifier? = null,
    val protocols: List<Protocol>? = null,
)
