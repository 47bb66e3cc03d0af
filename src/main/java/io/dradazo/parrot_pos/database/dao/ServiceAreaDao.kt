/*
 * Declares service_area queries. drop() and dropAll() run the same DELETE that empties the table.
 * getAllSortByPosition returns areas by ascending sortingPosition.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBServiceArea

@Dao
interface ServiceAreaDao : BaseDao<DBServiceArea> {
    @Query("DELETE FROM service_area")
    override fun drop()

    @Query("DELETE FROM service_area")
    fun dropAll()

    @Query("SELECT * FROM service_area ORDER BY sortingPosition")
    fun getAllSortByPosition(): List<DBServiceArea>
}
