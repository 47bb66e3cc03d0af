/*
 * Pairs one KDS command with the list of order items it carries.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIKdsCommandGroup(
    val command: LocalAPIKdsCommand,
    val items: List<KdsOrderItemWithKitchenAreas>
)
