/*
 * Start and end times bounding the sync window of an event.
 */
package io.dradazo.parrot_pos.database.models.sync

import java.util.Date

data class DBRange(
    val startSync : Date,
    val endSync: Date
)
