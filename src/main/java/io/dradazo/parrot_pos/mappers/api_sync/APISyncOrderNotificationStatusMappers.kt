/*
 * Maps order notification statuses in both directions between the database model and the sync API,
 * sending the status as its enum name and reading it back with valueOf.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.pos_services.parrot_api.entities.APIOrderNotificationStatusSync

fun DBOrderNotificationStatus.toAPIOrderNotificationStatus() =
    APIOrderNotificationStatusSync(
        id = id,
        orderId = orderId,
        status = status.name,
        createdAt = createdAt,
        updatedAt = updatedAt
    )

/**
 * Rows built from server data default to DONE sync status, and a status string that names no
 * DBNotificationStatus makes valueOf throw.
 */
fun APIOrderNotificationStatusSync.toDBOrderNotificationStatus(
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
) = DBOrderNotificationStatus(
    id = id,
    orderId = orderId,
    status = DBNotificationStatus.valueOf(status),
    createdAt = createdAt,
    updatedAt = updatedAt,
    dbSyncStatus = dbSyncStatus
)
