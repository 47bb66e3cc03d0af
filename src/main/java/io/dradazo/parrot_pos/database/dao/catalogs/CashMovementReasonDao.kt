/*
 * Room DAO for the movement_reason catalog; drop and dropAll run the same unconditional DELETE,
 * and getAll reads every row.
 */
package io.dradazo.parrot_pos.database.dao.catalogs

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.catalogs.DBMovementReasons

@Dao
interface CashMovementReasonDao : BaseDao<DBMovementReasons> {
    @Query("DELETE FROM movement_reason")
    override fun drop()

    @Query("DELETE FROM movement_reason")
    fun dropAll()

    @Query("SELECT * FROM movement_reason")
    fun getAll(): List<DBMovementReasons>
}
