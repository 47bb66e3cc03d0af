/*
 * Copies the URL onto a new host and keeps its existing port when port is 0. It returns null if
 * the builder throws.
 */
package io.dradazo.local_comm.services.interceptors

import okhttp3.HttpUrl

fun HttpUrl.rewriteHostOrNull(host: String, port: Int): HttpUrl? = runCatching {
    newBuilder()
        .host(host)
        .apply {
            if (port != 0) {
                port(port)
            }
        }
        .build()
}.getOrElse { null }
