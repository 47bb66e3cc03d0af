/*
 * Room result pairing an eater with every last-order row whose eaterId equals its id.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Embedded
import androidx.room.Relation

data class DBEaterWithLastOrder(
    @Embedded val eater: DBEater,
    @Relation(
        parentColumn = "id",
        entityColumn = "eaterId"
    ) val lastOrder: List<DBEaterLastOrder>,
)
