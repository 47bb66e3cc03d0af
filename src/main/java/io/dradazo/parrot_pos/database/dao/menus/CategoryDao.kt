/*
 * Room DAO for menu categories and their links to products and to menus, backed by category_table,
 * category_product_cross and menu_category_cross. Every insert replaces any row whose key already
 * exists, so adding a category again overwrites the stored one. The menu and product link lookups
 * return cross-reference rows or bare product ids rather than full rows. Callers then pass those
 * ids to getCategories or to a product lookup to load the full rows.
 */
package io.dradazo.parrot_pos.database.dao.menus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.dradazo.parrot_pos.database.cross_entities.DBCategoryProductsCrossRef
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryCrossRef
import io.dradazo.parrot_pos.database.models.menus.DBCategory

@Dao
interface CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategory(dbCategory: DBCategory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategories(dbCategories: List<DBCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategoryProductCrossRef(dbCategoryProductsCrossRef: DBCategoryProductsCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategoriesProductsCrossRef(dbCategoriesProductsCrossRef: List<DBCategoryProductsCrossRef>)

    @Query("SELECT * from category_table WHERE categoryId in (:ids)")
    fun getCategories(ids:List<String>):List<DBCategory>

    @Query("SELECT * from menu_category_cross WHERE menuId = :menuId")
    fun getCategoriesByMenu(menuId:String):List<DBMenuCategoryCrossRef>


    @Query("DELETE FROM category_table WHERE categoryId IN (:uuids)")
    fun deleteCategoryByIds(uuids: List<String>)

    @Query("DELETE FROM category_table")
    fun deleteAllCategories()

    /**
     * Returns one productId per link row, so a product linked to two of the given categories
     * appears twice.
     */
    @Query("Select productId FROM category_product_cross WHERE categoryId IN (:uuids)")
    fun getCategoryProductsCrossRefByIds(uuids: List<String>): List<String>

    @Query("DELETE FROM category_product_cross WHERE categoryId IN (:uuids)")
    fun deleteCategoryProductsCrossRefByIds(uuids: List<String>)

    @Query("DELETE FROM category_product_cross")
    fun deleteAllCategoriesProductsCross()
}
