/*
 * One sync event record. Built without arguments, it is a PENDING event with undefined channel and
 * type, and no range or uuids.
 */
package io.dradazo.parrot_pos.domain.sync

import java.util.Date

data class SyncEvent(
    val id: String = "",
    val channel: Channel = Channel.NOT_DEFINED,
    val status: SyncEventStatus = SyncEventStatus.PENDING,
    val timestamp: Date = Date(),
    val type: SyncEventType = SyncEventType.NOT_DEFINED,
    val range: Range? = null,
    val uuids: List<String>? = null,
)
