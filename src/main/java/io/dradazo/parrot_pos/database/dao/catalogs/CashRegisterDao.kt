/*
 * Reads and clears cash registers through Room, on top of the writes inherited from BaseDao. A
 * main flag and a sort position decide the order of lists.
 */
package io.dradazo.parrot_pos.database.dao.catalogs

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.cashier.DBCashRegister
import io.dradazo.parrot_pos.database.cashier.DBCashRegisterWithOrders
import io.dradazo.parrot_pos.database.dao.BaseDao

@Dao
interface CashRegisterDao : BaseDao<DBCashRegister> {
    @Query("DELETE FROM cash_register_table")
    fun dropAll()

    /**
     * Main registers come first, because isMain is stored as 1 or 0 and sorted descending. Ties
     * fall back to ascending sortPosition. Rows marked deleted are still returned here.
     */
    @Query("SELECT * FROM cash_register_table ORDER BY isMain DESC, sortPosition")
    fun getAll(): List<DBCashRegister>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM cash_register_table WHERE id = :id")
    fun getById(id: String): DBCashRegister?

    @Query("SELECT * FROM cash_register_table WHERE isMain = 1 LIMIT 1")
    fun getMainCashRegister(): DBCashRegister?

    /**
     * Every register that is not deleted, with how many of its orders are still open.
     */
    @Query("SELECT cr.id, cr.name, cr.isMain, cr.sortPosition, COUNT(o.id) AS ordersCount FROM cash_register_table cr LEFT JOIN order_table o ON o.cashRegisterId = cr.id AND o.state IN ('CREATED','ACCEPTED','OPEN','PAID') WHERE cr.isDeleted = 0 GROUP BY cr.id")
    fun getCashRegistersWithOpenOrders(): List<DBCashRegisterWithOrders>
}
