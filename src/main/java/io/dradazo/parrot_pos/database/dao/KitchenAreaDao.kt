/*
 * Room data-access interface for the kitchen_area catalog table: it clears the table, counts and
 * lists rows, filters by enabled flag or by id, and can observe the enabled areas as a Flow that
 * re-emits on table changes.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea
import kotlinx.coroutines.flow.Flow

@Dao
interface KitchenAreaDao : BaseDao<DBKitchenArea> {
    @Query("DELETE FROM kitchen_area")
    fun dropAll()

    @Query("SELECT * FROM kitchen_area WHERE isEnabled = :enabled")
    fun filterByEnabled(enabled: Boolean): List<DBKitchenArea>

    /**
     * Returns only the names of the matching areas, not the rows, with no fixed order.
     */
    @Query("SELECT name FROM kitchen_area WHERE id IN(:ids)")
    fun filterByIds(ids: List<String>?): List<String>

    @Query("SELECT `kitchen_area`.`id` AS `id`, `kitchen_area`.`name` AS `name`, `kitchen_area`.`isEnabled` AS `isEnabled`, `kitchen_area`.`isDefault` AS `isDefault` FROM kitchen_area")
    fun getAll(): List<DBKitchenArea>

    @Query("SELECT COUNT(id) FROM kitchen_area")
    fun getCount(): Int

    @Query("SELECT * FROM kitchen_area WHERE id IN(:ids)")
    fun getKitchenAreaByIds(ids: List<String>?): List<DBKitchenArea>

    /**
     * Uses the default true, so a call with no argument observes only enabled areas.
     */
    @Query("SELECT * FROM kitchen_area WHERE isEnabled = :enabled")
    fun getKitchenAreaFlow(enabled: Boolean = true): Flow<List<DBKitchenArea>>
}
