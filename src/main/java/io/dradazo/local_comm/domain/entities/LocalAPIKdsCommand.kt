/*
 * Holds one KDS command with its position, owner, order type, creation time, nullable finish time
 * and grouping type.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class LocalAPIKdsCommand(
    val commandId: String,
    val position: String,
    val orderTypeName: String,
    val ownerName: String,
    val createdAt: Date,
    val finishedAt: Date?,
    val areaFilterName: String? = null,
    val groupingType: KdsGroupingType
)
