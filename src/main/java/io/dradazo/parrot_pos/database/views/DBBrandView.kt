/*
 * Room view listing each brand's id, name and position, sorted by ascending sortingPosition.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.DatabaseView

@DatabaseView("SELECT id, name, sortingPosition FROM brand ORDER BY sortingPosition ASC")
data class DBBrandView(
    val id: String,
    val name: String,
    var sortingPosition: Int
)
