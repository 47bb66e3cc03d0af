/*
 * Pairs a host string with a port; data-class equality compares both values.
 */
package io.dradazo.local_comm.domain.entities

data class PosHost(val host: String, val port: Int)
