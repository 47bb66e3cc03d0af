package io.dradazo.local_comm.domain

/**
 * A single bucketed snapshot of the main POS server's network reachability.
 */
sealed class MainHealth {
    /** The current main host is reachable. [durationMs] is the ping latency. */
    data class Healthy(val mainHost: String, val durationMs: Long) : MainHealth()

    /** No usable network route to the main host. */
    data class NetworkUnreachable(val errno: NetworkErrno) : MainHealth()

    /** No local interface has an IP. */
    data class NoLocalIP(val errno: NetworkErrno) : MainHealth()

    /** Local network connectivity exists, but the main host is unreachable. */
    data object ServerDown : MainHealth()

    /** Initial state before any health observation has settled. */
    data object Unknown : MainHealth()
}
