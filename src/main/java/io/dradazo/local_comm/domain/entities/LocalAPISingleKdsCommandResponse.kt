/*
 * Pairs a nullable cashier id with a list of KDS command groups.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPISingleKdsCommandResponse(
    val cashierId: String?,
    val commandGroups: List<LocalAPIKdsCommandGroup>
)
