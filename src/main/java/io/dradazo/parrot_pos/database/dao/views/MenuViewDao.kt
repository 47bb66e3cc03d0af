/*
 * Room access to brand views and to one brand's full menu. It also handles per-user favorite
 * products, stored as menuId, productId and userId rows in menu_fav_product_user_cross.
 */
package io.dradazo.parrot_pos.database.dao.views

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryProductCrossRef
import io.dradazo.parrot_pos.database.views.DBBrandView
import io.dradazo.parrot_pos.database.views.DBBrandWithMenu

@Dao
interface MenuViewDao{
    @Query("SELECT * FROM DBBrandView")
    suspend fun getAllBrands(): List<DBBrandView>

    /**
     * Runs the brand lookup and its menu data as one transactional read.
     */
    @Transaction
    @Query("SELECT * FROM DBBrandView WHERE id=:brandId")
    suspend fun getFullMenu(brandId: String): DBBrandWithMenu

    /**
     * With IGNORE, a conflicting insert leaves the existing row in place.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addFavByMenuCategoryProductId(dbMenuCategoryProductCrossRef: DBMenuCategoryProductCrossRef)

    /**
     * Returns the count of deleted rows; zero means nothing matched.
     */
    @Query("DELETE FROM menu_fav_product_user_cross WHERE menuId = :menuId AND productId = :productId AND userId = :userId")
    fun deleteFavByMenuCategoryProductId(menuId: String, productId: String, userId: String): Int

    @Query("SELECT * FROM menu_fav_product_user_cross WHERE menuId = :menuId AND userId = :userId")
    suspend fun getFavByMenuId(menuId: String, userId: String): List<DBMenuCategoryProductCrossRef>
}
