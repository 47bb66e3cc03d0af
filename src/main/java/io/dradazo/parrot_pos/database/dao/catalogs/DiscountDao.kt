/*
 * Reads and clears discounts and their operation times, which live in two tables, discount and
 * discount_operation_time. Discount rows use BaseDao's writes, while times are written separately
 * through addDiscountOperationTimes. filterByScope reads both back together as
 * DBDiscountWithOperationTimes.
 */
package io.dradazo.parrot_pos.database.dao.catalogs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscount
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountOperationTime
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.database.views.DBDiscountWithOperationTimes

@Dao
interface DiscountDao : BaseDao<DBDiscount> {
    /**
     * REPLACE overwrites any time row that clashes on a key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDiscountOperationTimes(operationTimes: List<DBDiscountOperationTime>)

    @Query("DELETE FROM discount")
    fun dropAll()

    /**
     * Separate from dropAll, which deletes only from the discount table.
     */
    @Query("DELETE FROM discount_operation_time")
    fun dropAllDiscountOperationTimes()

    @Transaction
    @Query("SELECT * FROM discount WHERE scope = :scope AND isEnabled = 1 AND enableForAssignment = 1")
    fun filterByScope(scope: DBDiscountScope): List<DBDiscountWithOperationTimes>

    @Query("SELECT * FROM discount WHERE title = :title")
    fun filterByTitle(title: String?): DBDiscount?

    @Query("SELECT `discount`.`id` AS `id`, `discount`.`title` AS `title`, `discount`.`discountType` AS `discountType`, `discount`.`amountType` AS `amountType`, `discount`.`amount` AS `amount`, `discount`.`isEnabled` AS `isEnabled`, `discount`.`isRestricted` AS `isRestricted`, `discount`.`scope` AS `scope`, `discount`.`description` AS `description`, `discount`.`enableForAssignment` AS `enableForAssignment`, `discount`.`expirationStart` AS `expirationStart`, `discount`.`expirationEnd` AS `expirationEnd` FROM discount")
    fun getAll(): List<DBDiscount>

    @Query("SELECT * FROM discount WHERE id = :id")
    fun getById(id: String?): DBDiscount?

    @Query("SELECT COUNT(id) FROM discount")
    fun getCount(): Int
}
