package io.dradazo.parrot_pos.managers

import io.dradazo.local_comm.domain.NetworkStatus

/**
 * Utility to determine if the NetworkStatus contains a valid, usable IP address.
 * Excludes "0.0.0.0", which serves as a placeholder for no IP.
 */
private const val PLACEHOLDER_LOCAL_IP = "0.0.0.0"

fun NetworkStatus.hasUsableIp(): Boolean {
    // A null, empty or placeholder IP all count as unusable.
    return !ip.isNullOrEmpty() && ip != PLACEHOLDER_LOCAL_IP
}
