package io.dradazo.local_comm

/**
 * Where the main POS server is reached: the host and port secondaries send their local API calls
 * to. A null or empty host, or a null port, means no main address is configured yet.
 */
interface UrlProvider {
    fun host(): String?
    fun port(): Int?
}
