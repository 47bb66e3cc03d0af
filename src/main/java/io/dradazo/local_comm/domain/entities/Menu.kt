/*
 * Menu record tying availability and optional operation time to publish dates and provider
 * strings.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class Menu(
    val id: String,
    val name: String,
    val updatedAt: Date,
    val availability: Availability,
    val sortingPosition: Int,
    val providers: List<String>,
    val lastPublishDate: Date?,
    val operationTime: OperationTime?,
)
