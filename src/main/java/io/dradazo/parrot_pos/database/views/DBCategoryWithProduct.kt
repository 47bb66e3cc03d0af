/*
 * Pairs a category view row with every product view row sharing its categoryId; menuId plays no
 * part in the match.
 */
package io.dradazo.parrot_pos.database.views

import androidx.room.Embedded
import androidx.room.Relation

data class DBCategoryWithProduct(
    @Embedded val categoryView: DBCategoryView,
    @Relation(
        parentColumn = "categoryId",
        entityColumn = "categoryId"
    )
    val productList: List<DBProductView>
)
