/*
 * Holds an optional network name and connection type, both null by default.
 */
package io.dradazo.local_comm.domain.entities

import io.dradazo.local_comm.domain.NetworkConnectionType

data class MainNetworkSettings(
    val name: String? = null,
    val type: NetworkConnectionType? = null,
)
