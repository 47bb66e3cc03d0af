/*
 * Room data-access interface for the void_reason table: it wipes the table, counts rows, and reads
 * reasons all at once, by scope or by id. Room generates the implementation from the annotated
 * queries.
 */
package io.dradazo.parrot_pos.database.dao.catalogs

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.BaseDao
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReason
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope

@Dao
interface VoidReasonDao : BaseDao<DBVoidReason> {
    @Query("DELETE FROM void_reason")
    fun dropAll()

    /**
     * Only rows whose stored scope equals the given scope are returned. An empty list means no
     * reason has that scope.
     */
    @Query("SELECT * FROM void_reason WHERE scope = :scope")
    fun filterByScope(scope: DBVoidReasonScope): List<DBVoidReason>

    @Query("SELECT `void_reason`.`id` AS `id`, `void_reason`.`reason` AS `reason`, `void_reason`.`scope` AS `scope`, `void_reason`.`allowedOtherText` AS `allowedOtherText` FROM void_reason")
    fun getAll(): List<DBVoidReason>

    /**
     * A null id binds as SQL NULL. `id = NULL` never matches, so the result is null.
     */
    @Query("SELECT * FROM void_reason WHERE id = :id")
    fun getById(id: String?): DBVoidReason?

    @Query("SELECT COUNT(id) FROM void_reason")
    fun getCount(): Int
}
