/*
 * Read-only Room view of service areas, ordered by sortingPosition ascending.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.DatabaseView

/**
 * Rows with equal sortingPosition come back in no guaranteed order.
 */
@DatabaseView("SELECT id, name, isDefault, sortingPosition FROM service_area ORDER BY sortingPosition ASC")
data class DBServiceAreaDataView(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val sortingPosition: Int
)
