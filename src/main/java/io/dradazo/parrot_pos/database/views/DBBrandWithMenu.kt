/*
 * Room result joining one brand to the menus whose brandId matches its id, each loaded as a
 * DBMenuWithCategory.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.Embedded
import androidx.room.Relation

data class DBBrandWithMenu(
    @Embedded val brandView: DBBrandView,
    @Relation(
        entity = DBMenuView::class,
        parentColumn = "id",
        entityColumn = "brandId"
    )
    val menuView: List<DBMenuWithCategory>
)
