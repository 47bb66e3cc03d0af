/*
 * Converts local sync states into ChangeEvent values. It copies the channel and timestamp and maps
 * each DBChangeObject to a ChangeObject, keeping list order.
 */
@file:JvmName("LocalSyncStateKt")

package io.dradazo.parrot_pos.domain.sync

import io.dradazo.parrot_pos.database.models.sync.DBChangeObject
import io.dradazo.parrot_pos.domain.autorefresh.ChangeEvent
import io.dradazo.parrot_pos.domain.autorefresh.ChangeObject

fun LocalSyncState.toChangeEvent(): ChangeEvent {
    return ChangeEvent(
        localChannel = this.localChannel,
        changeObjects = this.dbChangeObject.map { it.toChangeObject() },
        timestamp = this.timestamp,
    )
}

/**
 * Keeps only the id and updatedAt of each database change.
 */
fun DBChangeObject.toChangeObject(): ChangeObject {
    return ChangeObject(
        id = this.id,
        updatedAt = this.updatedAt,
    )
}
