/*
 * Copies a split check from its database model into the local API entity. The status enum is
 * converted to its constant name. The extension form below delegates to this function.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.database.models.DBSplitCheck

/**
 * status is the only converted field. syncRequired and currencyCode are copied as stored.
 */
fun mapLocalAPISplitCheck(input: DBSplitCheck): SplitCheck {
    return SplitCheck(
        id = input.id,
        orderId = input.orderId,
        displayName = input.displayName,
        total = input.total,
        splitType = input.splitType,
        status = input.status.name,
        syncRequired = input.syncRequired,
        currencyCode = input.currencyCode,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt,
    )
}

// The same mappers called on the mapped value itself.
@JvmName("mapLocalAPISplitCheckFromDBSplitCheck")
fun DBSplitCheck.mapLocalAPISplitCheck() = mapLocalAPISplitCheck(this)
