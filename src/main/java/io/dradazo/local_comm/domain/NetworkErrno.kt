/*
 * Reasons a reachability check failed, carried by MainHealth's unreachable and no-IP states.
 */
package io.dradazo.local_comm.domain

enum class NetworkErrno {
    EHOSTUNREACH,
    ENETUNREACH,
    TIMEOUT,
    UNKNOWN
}
