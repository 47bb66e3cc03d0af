/*
 * Room data access for user_fingerprint rows, treating a non-null deletedAt as a soft delete that
 * the reads and count skip.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBUserFingerprint

@Dao
interface UserFingerprintDao : BaseDao<DBUserFingerprint> {
    /**
     * Hard-deletes every row, soft-deleted ones included.
     */
    @Query("DELETE FROM user_fingerprint")
    fun dropAll()

    @Query("SELECT * FROM user_fingerprint WHERE deletedAt IS NULL")
    fun allNotDeleted(): List<DBUserFingerprint>

    @Query("SELECT COUNT(id) FROM user_fingerprint WHERE deletedAt IS NULL")
    fun countNotDeleted(): Int
}
