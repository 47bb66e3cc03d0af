/*
 * Immutable data holder pairing a kitchen area's id with its name.
 */
package io.dradazo.local_comm.domain.entities

data class KitchenAreaPrintData(
    val id: String,
    val name: String
)
