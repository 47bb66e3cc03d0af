/*
 * Pairs a network device with its main network settings, which may be null.
 */
package io.dradazo.local_comm.domain.entities

data class CreateNetworkDevice(
     val networkDevice: NetworkDevice,
     val mainNetworkSettings: MainNetworkSettings?
)
