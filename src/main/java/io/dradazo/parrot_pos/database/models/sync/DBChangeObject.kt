/*
 * Pairs a record id with the time it was last updated.
 */
package io.dradazo.parrot_pos.database.models.sync

import java.util.Date

data class DBChangeObject(
    val id : String,
    val updatedAt : Date
)
