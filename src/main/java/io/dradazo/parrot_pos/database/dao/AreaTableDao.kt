/*
 * Room queries on area_table: the two filtered reads keep only rows with isEnable = 1 and
 * isDeleted = 0, and every read orders rows by sortingPosition ascending.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBAreaTable

@Dao
interface AreaTableDao : BaseDao<DBAreaTable> {
    @Query("DELETE FROM area_table")
    override fun drop()

    /**
     * Same DELETE as drop, so every row goes.
     */
    @Query("DELETE FROM area_table")
    fun dropAll()

    @Query("SELECT * FROM area_table WHERE serviceAreaId = :serviceAreaId AND isEnable = 1 AND isDeleted = 0 ORDER BY sortingPosition")
    fun findByServiceAreaId(serviceAreaId: String): List<DBAreaTable>

    @Query("SELECT * FROM area_table WHERE isEnable = 1 AND isDeleted = 0 ORDER BY sortingPosition")
    fun getAllEnableTables(): List<DBAreaTable>

    @Query("SELECT * FROM area_table ORDER BY sortingPosition")
    fun getAllSortByPosition(): List<DBAreaTable>
}
