/*
 * Finds the kitchen_related rows for a category or product uuid whose canPrint flag is set, counts
 * the table once or as a Flow, and empties it. Row writes come from the inherited BaseDao methods.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelated
import kotlinx.coroutines.flow.Flow

@Dao
interface KitchenRelatedDao : BaseDao<DBKitchenRelated> {
    @Query("DELETE FROM kitchen_related")
    override fun drop()

    /**
     * Returns a list because several rows may share a uuid; an empty list means no printable row
     * matches.
     */
    @Query("SELECT * FROM kitchen_related WHERE type = 'CATEGORIES' AND canPrint = 1 AND uuid = :categoryId")
    fun getAreaForCategoryThatCanPrint(categoryId: String): List<DBKitchenRelated>

    @Query("SELECT * FROM kitchen_related WHERE type = 'CATEGORIES' AND canPrint = 1 AND uuid IN (:categoryIds)")
    fun getAreaForCategoriesThatCanPrint(categoryIds: List<String>): List<DBKitchenRelated>

    @Query("SELECT * FROM kitchen_related WHERE type = 'PRODUCTS' AND canPrint = 1 AND uuid = :productId")
    fun getAreaForProductThatCanPrint(productId: String): List<DBKitchenRelated>

    @Query("SELECT * FROM kitchen_related WHERE type = 'PRODUCTS' AND canPrint = 1 AND uuid IN (:productIds)")
    fun getAreaForProductsThatCanPrint(productIds: List<String>): List<DBKitchenRelated>

    @Query("SELECT COUNT(id) FROM kitchen_related")
    fun getCount(): Int

    /**
     * Re-emits the count whenever kitchen_related changes.
     */
    @Query("SELECT COUNT(id) FROM kitchen_related")
    fun getCountFlow(): Flow<Int>
}
