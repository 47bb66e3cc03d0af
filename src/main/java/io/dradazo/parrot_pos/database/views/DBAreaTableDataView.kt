/*
 * Exposes area_table rows to Room as a read-only view, ordered by sortingPosition.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.DatabaseView

/**
 * No WHERE clause, so rows with isDeleted true are still returned.
 */
@DatabaseView("SELECT id, name, sortingPosition, serviceAreaId, isDeleted FROM area_table ORDER BY sortingPosition ASC")
data class DBAreaTableDataView(
    val id: String,
    val name: String,
    val serviceAreaId: String,
    val sortingPosition: Int,
    val isDeleted: Boolean
)
