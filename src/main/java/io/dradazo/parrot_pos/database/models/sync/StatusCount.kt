/*
 * Pairs a sync status with a count of items in that status.
 */
package io.dradazo.parrot_pos.database.models.sync

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus

data class StatusCount(val status: DBSyncStatus, val count: Int)
