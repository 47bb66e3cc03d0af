/*
 * Plain holder, not a table, pairing a command id with sync status and an allFinished flag.
 */
package io.dradazo.parrot_pos.database.models.kds

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus

data class DBKdsCommandFinished(
    val commandId: String,
    val dbSyncStatus: DBSyncStatus,
    val allFinished: Boolean
)
