/*
 * Declares the Room queries for the eater table. It covers lookups by id or phone number, lookups
 * that attach last-order rows, and sync bookkeeping that flags, lists, counts and resets rows by
 * dbSyncStatus.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBEater
import io.dradazo.parrot_pos.database.models.DBEaterWithLastOrder
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import kotlinx.coroutines.flow.Flow

@Dao
interface EaterDao : SyncDao<DBEater> {
    @Query("SELECT * FROM eater WHERE id = :id")
    fun getById(id: String): DBEater?

    @Query("SELECT * FROM eater WHERE id IN (:ids)")
    fun getEatersByIds(ids: List<String>): List<DBEater>

    @Transaction
    @Query("SELECT * FROM eater WHERE id = :eaterId")
    fun getEaterWithLastOrder(eaterId: String): DBEaterWithLastOrder

    /**
     * Returns null when no row matches. If several rows share the number, only the first row read
     * is returned.
     */
    @Transaction
    @Query("SELECT * FROM eater WHERE phoneNumber = :phoneNumber")
    fun getUniqueByPhoneNumber(phoneNumber: String): DBEaterWithLastOrder?

    @Query("SELECT * FROM eater WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBEater>>

    /**
     * Gives a one-shot list, while notifySync emits again whenever the eater table changes.
     */
    @Query("SELECT * FROM eater WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBEater>

    @Query("SELECT * FROM eater WHERE id IN (:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBEater>

    @Query("UPDATE eater SET dbSyncStatus = :status WHERE id IN (:ids)")
    override fun updateSyncRequiredById(ids: List<String>, status: DBSyncStatus)

    /**
     * Sets every row to DONE, whatever its current status.
     */
    @Query("UPDATE eater SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()

    /**
     * Both bounds are inclusive, so from=100 and to=200 match updatedAt 100 and 200. Rows with a
     * null updatedAt never match.
     */
    @Query("UPDATE eater SET dbSyncStatus = :status WHERE updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncRequiredByRange(from: Long, to: Long, status: DBSyncStatus)

    /**
     * Touches only rows still in currentStatus and returns how many changed.
     */
    @Query("UPDATE eater SET dbSyncStatus = :newStatus WHERE dbSyncStatus = :currentStatus AND updatedAt >= :from AND updatedAt <= :to")
    override fun updateSyncStatusByRange(from: Long, to: Long, currentStatus: DBSyncStatus, newStatus: DBSyncStatus): Int

    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM eater GROUP BY dbSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT dbSyncStatus AS status, COUNT(*) AS count FROM eater GROUP BY dbSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>
}
