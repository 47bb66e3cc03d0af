/*
 * Immutable holder pairing a POSInfo with device details; storedOrders defaults to null.
 */
package io.dradazo.parrot_pos.domain

data class POSFullInfo(
    val info: POSInfo,
    val posVersionName: String,
    val model: String,
    val ip: String,
    val storage: String?,
    val ram: String?,
    val storedOrders: Int? = null
)
