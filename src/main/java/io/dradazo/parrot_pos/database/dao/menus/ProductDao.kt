/*
 * Room DAO for products and their links, with category_product_cross linking to categories and
 * product_modifier_cross linking to modifier groups. Every insert replaces any row whose key
 * already exists. Lookups by a list of ids or by a link return only the rows that match. Deleting
 * products and deleting their link rows are separate calls.
 */
package io.dradazo.parrot_pos.database.dao.menus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.dradazo.parrot_pos.database.cross_entities.DBCategoryProductsCrossRef
import io.dradazo.parrot_pos.database.cross_entities.DBProductModifierCrossRef
import io.dradazo.parrot_pos.database.models.menus.DBProduct

@Dao
interface ProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProduct(dbProduct: DBProduct)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProducts(dbProducts: List<DBProduct>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProductModifierGroupCrossRef(dbProductsModifierCrossRef: DBProductModifierCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProductsModifierGroupCrossRef(dbProductsModifierCrossRef: List<DBProductModifierCrossRef>)

    @Query("SELECT * from product_table WHERE productId = :id")
    fun getProduct(id:String):DBProduct

    /**
     * Changes only the availability column and leaves the rest of the row as stored. An id with no
     * row updates nothing.
     */
    @Query("UPDATE product_table SET availability = :availability  WHERE productId = :id")
    fun updateAvailability(id: String,availability: String)

    @Query("SELECT * from product_table WHERE productId in (:ids)")
    fun getProducts(ids:List<String>):List<DBProduct>

    @Query("SELECT * from category_product_cross WHERE categoryId = :categoryId")
    fun getProductsByCategory(categoryId:String):List<DBCategoryProductsCrossRef>

    @Query("SELECT * FROM category_product_cross WHERE productId = :productId")
    fun getCategoriesByProduct(productId: String): List<DBCategoryProductsCrossRef>

    @Query("SELECT * FROM category_product_cross WHERE productId IN (:productIds)")
    fun getCategoriesByProductIds(productIds: List<String>): List<DBCategoryProductsCrossRef>

    @Query("DELETE FROM product_table WHERE productId IN (:uuids)")
    fun deleteProductByIds(uuids: List<String>)

    @Query("DELETE FROM product_table")
    fun deleteAllProducts()

    /**
     * Returns the modifierGroupId of each link row for the given products. A group shared by
     * several products is repeated once per product.
     */
    @Query("Select modifierGroupId FROM product_modifier_cross WHERE productId IN (:uuids)")
    fun getProductModifierCrossRefByIds(uuids: List<String>): List<String>

    @Query("DELETE FROM product_modifier_cross WHERE productId IN (:uuids)")
    fun deleteProductModifierCrossRefByIds(uuids: List<String>)

    @Query("DELETE FROM product_modifier_cross")
    fun deleteAllProductsModifierGroupCross()
}
