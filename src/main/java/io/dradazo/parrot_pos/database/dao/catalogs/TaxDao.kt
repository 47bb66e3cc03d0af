/*
 * Room DAO for the tax table that adds clearing every row and reading all rows sorted by
 * sortPosition to the shared BaseDao operations.
 */
package io.dradazo.parrot_pos.database.dao.catalogs

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.catalogs.DBTax

@Dao
interface TaxDao : BaseDao<DBTax> {
    /**
     * dropAll and deleteAll run the same statement, which removes every row but keeps the table.
     */
    @Query("DELETE FROM tax")
    fun dropAll()

    @Query("DELETE FROM tax")
    fun deleteAll()

    /**
     * Rows with equal sortPosition come back in no guaranteed order.
     */
    @Query("SELECT * FROM tax ORDER BY sortPosition")
    fun gelAll(): List<DBTax>
}
