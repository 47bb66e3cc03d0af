/*
 * Lists the retention states, whose names are written to the database as they stand.
 */
package io.dradazo.parrot_pos.database.models.retention

enum class DBOrderRetentionState {
    CREATED,
    PAID,
    CANCELED
}
