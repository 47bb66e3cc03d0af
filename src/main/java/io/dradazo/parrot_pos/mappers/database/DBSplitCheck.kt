package io.dradazo.parrot_pos.mappers.database

import io.dradazo.local_comm.domain.entities.SplitCheckData
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBSplitCheck
import io.dradazo.parrot_pos.database.models.SplitCheckStatus
import java.util.Date
import java.util.UUID

/**
 * Maps a SplitCheckData domain model to a DBSplitCheck database model.
 */
fun mapDBSplitCheck(
    input: SplitCheckData,
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
): DBSplitCheck = DBSplitCheck(
    id = UUID.randomUUID().toString(),
    orderId = input.orderId,
    displayName = input.displayName,
    incrementalPosition = input.incrementalPosition,
    total = input.total,
    splitType = input.splitType,
    status = SplitCheckStatus.ACTIVE,
    syncRequired = true,
    currencyCode = input.currencyCode,
    createdAt = Date(),
    updatedAt = Date(),
    dbSyncStatus = dbSyncStatus
)

// The same mappers called on the mapped value itself.
@JvmName("mapDBSplitCheckFromSplitCheckData")
fun SplitCheckData.mapDBSplitCheck(dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE) = mapDBSplitCheck(this, dbSyncStatus = dbSyncStatus)
